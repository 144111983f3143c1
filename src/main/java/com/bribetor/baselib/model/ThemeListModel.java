package com.bribetor.baselib.model;

import java.util.List;

/** The themes (categories of matters) of one user type. */
public class ThemeListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
