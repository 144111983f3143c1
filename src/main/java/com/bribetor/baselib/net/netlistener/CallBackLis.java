/*
 * Result callback: success gets a code and typed data, failure a code and message.
 */
package com.bribetor.baselib.net.netlistener;

public interface CallBackLis<T> {
    void onSuccess(String code, T data);

    void onFailure(String code, String msg);
}
