/*
 * Callback for a file transfer that receives the result text, the error text or a progress
 * percentage.
 */
package com.bribetor.baselib.net.netlistener;

public interface FileCallBackLis {
    void onSuccess(String result);

    void onFailure(String error);

    void onProgress(int precent);
}
