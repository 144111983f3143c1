package com.bribetor.mainmodule.mine.model;

/** The favourites page query, sent as the JSON body. */
public class FavoriteListRequest {
    private int pageNum;
    private int pageSize;
    private String searchKey;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
