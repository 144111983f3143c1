package com.bribetor.baselib.net;

/** Reply of a paged list: a ResponseModel with count, the number of all rows. */
public class ResponseModel3<T> extends ResponseModel<T> {
    private long count;

    public long getCount() {
        return count;
    }
}
