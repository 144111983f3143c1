package com.bribetor.mainmodule.http;

import com.bribetor.baselib.net.ResponseModel4;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Retrofit service of the main screen. */
public interface Api {

    /**
     * 最新版本
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<VersionInfo>> getVersionInfo(@FieldMap() Map<String, Object> map);
}
