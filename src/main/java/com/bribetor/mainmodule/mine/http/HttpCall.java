/*
 * Runs a certificate-service request and reports its outcome to a CallBackLis. A CertificateModule
 * whose head status is 0 counts as success. Any other status, a null result, an exception thrown
 * while reading the result, or a stream error counts as failure. The caller's flag is passed back
 * untouched in every case.
 */
package com.bribetor.mainmodule.mine.http;

import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.mine.model.CertificateModule;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HttpCall {
    /**
     * 通用执行请求方法
     * @param <T>
     * @param observable
     * @param mCallBackLis
     * @param flag 回调标识
     */
    public static <T> void doCallCertificate(Observable<CertificateModule<T>> observable,
                                             final CallBackLis<CertificateModule<T>> mCallBackLis,
                                             final String flag) {
        // Fails fast on the calling thread with IllegalArgumentException, before anything
        // subscribes.
        if (observable == null || mCallBackLis == null)
            throw new IllegalArgumentException("参数为空");

        Observer<CertificateModule<T>> observer = new Observer<CertificateModule<T>>() {

            @Override
            public void onNext(CertificateModule<T> result) {
                try {
                    if (result != null) {
                        // A missing head throws here and is reported as the parse-error failure
                        // below.
                        if (result.getHead().getStatus() == 0) {
                            mCallBackLis.onSuccess(flag, result);
                        } else {
                            mCallBackLis.onFailure(flag, result.getHead().getMessage());
                        }
                    } else {
                        // 请求数据无效
                        mCallBackLis.onFailure(flag, "请求数据异常！");
                    }
                } catch (Exception e) {
                    // 解析错误
                    e.printStackTrace();
                    mCallBackLis.onFailure(flag, "解析错误！");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or conversion errors pass only the throwable's message, which can be
                // null.
                mCallBackLis.onFailure(flag, e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

        };
        // Work runs on a new thread and callbacks run on the Android main thread, so listeners can
        // update views directly.
        observable
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
