package com.bribetor.mainmodule.home_page.model;

/** One news item (policy); its page is found by policyId. */
public class MessageModel {

    private String policyId;
    private String title;
    private String publishDate;

    public String getPolicyId() {
        return policyId;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishDate() {
        return publishDate;
    }
}
