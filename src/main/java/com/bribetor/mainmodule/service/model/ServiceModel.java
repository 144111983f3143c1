package com.bribetor.mainmodule.service.model;

/** A service as the lists show it: its name, logo, the page it opens and its appId. */
public class ServiceModel {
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
