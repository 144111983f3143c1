package com.bribetor.baselib.net;

/** Reply of the portal's JSON services: code 200 is success. */
public class ResponseModel<T> implements ResponseEnvelope<T> {
    private int code;
    private String msg;
    private T data;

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
}
