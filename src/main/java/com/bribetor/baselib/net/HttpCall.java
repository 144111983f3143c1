/*
 * doCall, doCall1, doCall4 and doCall5 differ only in the envelope type they accept and all run
 * through call, which reads any ResponseEnvelope; doCall3 also passes the row count,
 * doCallWithoutIntercept skips the envelope, and the Callback overload hands back the whole
 * envelope. Every path ends in subscribe, which starts the request at once and returns nothing.
 * The flag argument is echoed as the first listener argument so one listener can tell its requests
 * apart.
 */
package com.bribetor.baselib.net;

import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and answers its listener on the main thread: the envelope's
 * data on success, its message on a failure the server reports, the error's message otherwise.
 */
public class HttpCall {

    /** For callers that want the whole envelope. */
    public interface Callback<T> {
        void onSuccess(T model);

        void onFailed(String msg);
    }

    public static <T> void doCall(Observable<ResponseModel<T>> observable, CallBackLis<T> lis, String flag) {
        call(observable, lis, flag);
    }

    public static <T> void doCall1(Observable<ResponseModel1<T>> observable, CallBackLis<T> lis, String flag) {
        call(observable, lis, flag);
    }

    public static <T> void doCall4(Observable<ResponseModel4<T>> observable, CallBackLis<T> lis, String flag) {
        call(observable, lis, flag);
    }

    public static <T> void doCall5(Observable<ResponseModel5<T>> observable, CallBackLis<T> lis, String flag) {
        call(observable, lis, flag);
    }

    public static <T> void doCall3(Observable<ResponseModel3<T>> observable, CallBackLis3<T> lis, String flag) {
        subscribe(observable, result -> {
            if (result.isSuccess()) {
                // Only doCall3 reads the row count of ResponseModel3.
                lis.onSuccess(flag, result.getData(), result.getCount());
            } else {
                lis.onFailure(flag, result.getMsg());
            }
        }, e -> lis.onFailure(flag, e.getMessage()));
    }

    /** The reply as it comes, with no envelope to read. */
    public static <T> void doCallWithoutIntercept(Observable<T> observable, CallBackLis<T> lis, String flag) {
        // Every reply that arrives counts as success.
        subscribe(observable, result -> lis.onSuccess(flag, result), e -> lis.onFailure(flag, e.getMessage()));
    }

    /**
     * Unlike call, hands over the envelope itself, so the caller can read fields beyond data.
     */
    public static <T extends ResponseEnvelope<?>> void doCall(Observable<T> observable, Callback<T> callback) {
        subscribe(observable, result -> {
            if (result.isSuccess()) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(result.getMsg());
            }
        }, e -> callback.onFailed(e.getMessage()));
    }

    /**
     * The bound E extends ResponseEnvelope<T> ties each envelope's data type to the listener's, so
     * one body serves all four envelope kinds.
     */
    private static <T, E extends ResponseEnvelope<T>> void call(Observable<E> observable, CallBackLis<T> lis, String flag) {
        // Network and conversion failures pass e.getMessage(), which can be null.
        subscribe(observable, result -> {
            if (result.isSuccess()) {
                lis.onSuccess(flag, result.getData());
            } else {
                // null when the reply has no message field.
                lis.onFailure(flag, result.getMsg());
            }
        }, e -> lis.onFailure(flag, e.getMessage()));
    }

    /**
     * Work runs on the io scheduler and results come back on the main thread, so listeners may
     * touch views directly; the returned Disposable is dropped.
     */
    private static <T> void subscribe(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }
}
