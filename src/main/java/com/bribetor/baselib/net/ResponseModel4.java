package com.bribetor.baselib.net;

/** Reply of the matters (queryItem) system: code 0 is success. */
public class ResponseModel4<T> implements ResponseEnvelope<T> {
    private int code = -1;
    private String msg;
    private T data;

    @Override
    public boolean isSuccess() {
        return code == 0;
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
