package com.bribetor.mainmodule.work.model;

/** A theme (办事主题) of matters. */
public class ThemeModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
