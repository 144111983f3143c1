package com.bribetor.mainmodule.service.model;

/** One comment on a service: who wrote it, its stars (1 to 5), text and time. */
public class CommentModel {
    private String userName;
    private int score;
    private String content;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
