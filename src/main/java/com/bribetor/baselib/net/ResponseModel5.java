package com.bribetor.baselib.net;

/** Reply of the materials system: success true is success. */
public class ResponseModel5<T> implements ResponseEnvelope<T> {
    private boolean success;
    private String message;
    private T data;

    @Override
    public boolean isSuccess() {
        return success;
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
