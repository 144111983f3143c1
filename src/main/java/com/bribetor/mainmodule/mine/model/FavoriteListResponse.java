/*
 * Read-only holder for one favourite row: matter name, department name and collection time, all
 * plain strings that FavoriteAdapter shows as they are.
 */
package com.bribetor.mainmodule.mine.model;

/** One favourite matter of the list. */
public class FavoriteListResponse {

    private String taskName;
    private String deptName;
    private String collectTime;

    public String getTaskName() {
        return taskName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCollectTime() {
        return collectTime;
    }
}
