package com.bribetor.mainmodule.work.model;

import java.util.List;

/** A page of matters. */
public class WorkListModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String itemName;
        private String dealDepartment;
        /** "1" when the matter can be done at a terminal. */
        private String terminalDeal;

        public String getItemName() {
            return itemName;
        }

        public String getDealDepartment() {
            return dealDepartment;
        }

        public String getTerminalDeal() {
            return terminalDeal;
        }
    }
}
