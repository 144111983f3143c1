/*
 * Describes the case accepted for a submitted application. The outer object holds one
 * UpProAcceptBean, whose five string fields are private and have getters only. No code in this
 * class assigns them, so they can only be filled from outside, for example by reflection.
 */
package com.bribetor.mainmodule.work.model;

/** The result of an application: the accepted case. */
public class SubmitResultModel {
    /**
     * Never assigned here, so getUpProAccept returns null unless the field was filled from
     * outside; callers must handle that.
     */
    private UpProAcceptBean upProAccept;

    public UpProAcceptBean getUpProAccept() {
        return upProAccept;
    }

    /**
     * Static nested class, so it can be created without an outer instance; every field stays null
     * unless filled from outside.
     */
    public static class UpProAcceptBean {
        private String taskName;
        private String taskCode;
        private String applyerName;
        private String applyProjectName;
        private String projectNo;

        public String getTaskName() {
            return taskName;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getApplyerName() {
            return applyerName;
        }

        public String getApplyProjectName() {
            return applyProjectName;
        }

        public String getProjectNo() {
            return projectNo;
        }
    }
}
