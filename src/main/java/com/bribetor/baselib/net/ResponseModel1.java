package com.bribetor.baselib.net;

/** Reply of the complaint and evaluation systems: status "1" is success. */
public class ResponseModel1<T> implements ResponseEnvelope<T> {
    private String status;
    private String message;
    private T data;

    @Override
    public boolean isSuccess() {
        return "1".equals(status);
    }

    @Override
    public String getMsg() {
        return message;
    }

    @Override
    public T getData() {
        return data;
    }
}
