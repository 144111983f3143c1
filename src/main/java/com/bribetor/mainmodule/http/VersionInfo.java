package com.bribetor.mainmodule.http;

/** The newest version of the app: its number ("2.0.1"), notes and package address. */
public class VersionInfo {

    private String number;
    private String versionDescription;
    private String url;

    public String getNumber() {
        return number;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public String getUrl() {
        return url;
    }
}
