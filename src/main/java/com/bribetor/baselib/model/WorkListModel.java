package com.bribetor.baselib.model;

/** One matter in a list: its name, department, guid and whether it can be handled online ("1"). */
public class WorkListModel {

    private String rowGuid;
    private String taskName;
    private String deptName;
    private String appIsSingleLogin;

    public String getRowGuid() {
        return rowGuid;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAppIsSingleLogin() {
        return appIsSingleLogin;
    }
}
