package com.bribetor.baselib.net.netlistener;

/** For paged lists: the page's rows and the total number of rows. */
public interface CallBackLis3<T> {
    void onSuccess(String status, T obj, Long totalSize);

    void onFailure(String status, String message);
}
