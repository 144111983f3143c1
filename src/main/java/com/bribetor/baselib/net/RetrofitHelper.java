/*
 * Lazily builds one OkHttpClient and Retrofit on the first getInstance, reading the server URL
 * through BaseApplication.sApp, so BaseApplication.onCreate must have run first. An interceptor
 * rewrites each request's scheme, host and port to that server and adds the access_token header
 * from the field at send time, so setting the token affects later requests without rebuilding
 * anything. The scalars converter comes before Gson so String replies stay raw text and other
 * types go through Gson.
 */
package com.bribetor.baselib.net;

import android.text.TextUtils;

import com.bribetor.baselib.BaseApplication;
import com.bribetor.baselib.R;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit of the app. Every request goes to the server named by the setting
 * R.string.server_url, also those written with a full URL, and carries the access token once
 * there is one.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private final Retrofit retrofit;
    private final OkHttpClient client;
    private String access_token;

    private RetrofitHelper() {
        // HttpUrl.get throws IllegalArgumentException when the setting is not a valid http or
        // https URL.
        HttpUrl server = HttpUrl.get(BaseApplication.sApp.getString(R.string.server_url));
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    Request.Builder request = chain.request().newBuilder().url(url);
                    // Read on each request; a null or empty token sends no header.
                    if (!TextUtils.isEmpty(access_token)) {
                        request.header("access_token", access_token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(server)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so two threads asking at once still share one instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
