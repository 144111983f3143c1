package com.bribetor.mainmodule.subscribe_matter.model;

/** The user's subscription to the matters of a theme. */
public class SubscribedMatter {
    private String themeId;
    private String title;

    public String getThemeId() {
        return themeId;
    }

    public String getTitle() {
        return title;
    }
}
