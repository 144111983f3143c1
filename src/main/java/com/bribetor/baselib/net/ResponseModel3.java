package com.bribetor.baselib.net;

/** Reply of a paged list: code 200 is success, count is the number of all rows. */
public class ResponseModel3<T> implements ResponseEnvelope<T> {
    private int code;
    private String msg;
    private T data;
    private long count;

    @Override
    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    public long getCount() {
        return count;
    }
}
