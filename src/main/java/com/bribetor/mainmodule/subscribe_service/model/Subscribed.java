package com.bribetor.mainmodule.subscribe_service.model;

/** A service the user subscribed to. */
public class Subscribed {
    private String appId;
    private String appName;
    private String logo;
    private String url;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
