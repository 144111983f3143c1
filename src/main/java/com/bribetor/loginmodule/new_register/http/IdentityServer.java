/*
 * Wraps the identity platform's three form requests. Each returns an Observable of the raw reply
 * text that runs on the io scheduler and delivers on the Android main thread. Nothing is sent
 * here; a request goes out only when the caller subscribes.
 */
package com.bribetor.loginmodule.new_register.http;

import com.bribetor.baselib.net.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 统一身份认证平台的请求，回复原文在主线程送达
 */
public class IdentityServer {

    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    private static Observable<String> onMain(Observable<String> observable) {
        // subscribeOn moves the network call off the subscribing thread, and observeOn lets
        // subscribers update views directly in their callbacks.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> getAccessToken() {
        return onMain(api().getAccessToken("YOUR_IDENTITY_APP_ID", "YOUR_IDENTITY_APP_SECRET"));
    }

    public static Observable<String> sendCode(String token, String phone) {
        return onMain(api().sendCode(token, phone));
    }

    public static Observable<String> register(String token, String phone, String code, String username, String pwd) {
        return onMain(api().register(token, phone, code, username, pwd));
    }
}
