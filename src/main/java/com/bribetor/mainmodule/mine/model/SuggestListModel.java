package com.bribetor.mainmodule.mine.model;

import java.util.List;

/** A page of the user's suggestions of one status. */
public class SuggestListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String reply;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getReply() {
            return reply;
        }
    }
}
