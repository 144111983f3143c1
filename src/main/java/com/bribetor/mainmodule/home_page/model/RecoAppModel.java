/*
 * Holds one app as read-only strings. Besides HotBean's four fields (id, name, url, logo), it has
 * a second image address, imgLogoUrl.
 */
package com.bribetor.mainmodule.home_page.model;

/** An app of a recommended or special service type. */
public class RecoAppModel {

    private String appId;
    private String appName;
    private String url;
    private String logo;
    private String imgLogoUrl;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }

    public String getImgLogoUrl() {
        return imgLogoUrl;
    }
}
