package com.bribetor.baselib.net;

/** What HttpCall reads of every reply envelope, whatever its server calls the fields. */
public interface ResponseEnvelope<T> {
    boolean isSuccess();

    String getMsg();

    T getData();
}
