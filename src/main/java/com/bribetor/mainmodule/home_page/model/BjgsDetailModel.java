/*
 * Holds a list of detail records, each a flat set of string properties that are read and written
 * only through getters and setters. No field is validated, parsed or defaulted, so every value
 * starts as null until it is set.
 */
package com.bribetor.mainmodule.home_page.model;

import java.util.List;

public class BjgsDetailModel {

    /**
     * Stays null until setList is called; getList returns the stored list object itself, not a
     * copy, so a change made through either reference shows in both.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record. The two date fields are kept as raw strings, so any date parsing or formatting
     * has to happen in whatever code reads them.
     */
    public static class ListBean {
        /**
         * The fields keep their capitalized names. Each setter's lowercase parameter differs from
         * its field only by case, so the plain assignment reaches the field without this.
         */
        private String ApplyerName;
        private String OrgName;
        private String HandleUserName;
        private String AcceptDate;
        private String ResultDate;
        private String ProjectType;
        private String ProjectNo;
        private String TaskName;

        public String getProjectNo() {
            return ProjectNo;
        }

        public void setProjectNo(String projectNo) {
            ProjectNo = projectNo;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getProjectType() {
            return ProjectType;
        }

        public void setProjectType(String projectType) {
            ProjectType = projectType;
        }

        public String getApplyerName() {
            return ApplyerName;
        }

        public void setApplyerName(String applyerName) {
            ApplyerName = applyerName;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public String getHandleUserName() {
            return HandleUserName;
        }

        public void setHandleUserName(String handleUserName) {
            HandleUserName = handleUserName;
        }

        public String getAcceptDate() {
            return AcceptDate;
        }

        public void setAcceptDate(String acceptDate) {
            AcceptDate = acceptDate;
        }

        public String getResultDate() {
            return ResultDate;
        }

        public void setResultDate(String resultDate) {
            ResultDate = resultDate;
        }
    }
}
