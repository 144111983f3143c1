package com.bribetor.baselib.subscribe_matter.http;

import com.bribetor.baselib.net.ResponseModel4;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Subscriptions to the matters of a theme (办事指南). */
public interface Api {

    /**
     * 查询是否已订阅: data is the subscription, or null when there is none.
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<Object>> getSubscribeMatterByID(@FieldMap() Map<String, Object> map);

    /**
     * 订阅
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<Object>> saveSubscribeMatter(@FieldMap() Map<String, Object> map);
}
