/*
 * Holds one page of rows as a list of ListBean. Each row is a read-only set of strings for one
 * case: project number, task, organization, applicant, accept date and result type.
 */
package com.bribetor.mainmodule.home_page.model;

import java.util.List;

/** One page of the handled-case announcements. */
public class BjgsListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every field stays a plain string, the accept date and result type included, so any parsing
     * or formatting is left to the code that reads a row.
     */
    public static class ListBean {
        private String projectNo;
        private String taskName;
        private String orgName;
        private String applyerName;
        private String acceptDate;
        private String resultType;

        public String getProjectNo() {
            return projectNo;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getApplyerName() {
            return applyerName;
        }

        public String getAcceptDate() {
            return acceptDate;
        }

        public String getResultType() {
            return resultType;
        }
    }
}
