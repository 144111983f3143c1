/*
 * Read-only holder for a list of department entries, each with a name and a code; the class
 * declares no setters or constructors.
 */
package com.norrovio.transaction.model;

import java.util.List;

public class DeptListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String deptName;
        private String deptCode;

        public String getDeptName() {
            return deptName;
        }

        public String getDeptCode() {
            return deptCode;
        }
    }
}
