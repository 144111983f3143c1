/*
 * Keeps the three result lists of one search. Apps use ApplicationBean, which adds nothing to
 * HotBean, so HotServiceAdapter can show them. Matters reuse the shared WorkListModel.
 */
package com.bribetor.mainmodule.home_page.model;

import com.bribetor.baselib.model.WorkListModel;

import java.util.List;

/** What one search found: apps, matters and news. */
public class SearchModel {

    private List<ApplicationBean> application;
    private List<WorkListModel> matter;
    private List<MessageModel> policy;

    public List<ApplicationBean> getApplication() {
        return application;
    }

    public List<WorkListModel> getMatter() {
        return matter;
    }

    public List<MessageModel> getPolicy() {
        return policy;
    }

    public static class ApplicationBean extends HomeListModel.HotBean {
    }
}
