package com.bribetor.mainmodule.subscribe_service.http;

import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Subscriptions to services. */
public interface Api {

    /**
     * 已订阅服务分页
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel3<List<Subscribed>>> getSubscribeServiceList(@FieldMap() Map<String, Object> map);

    /**
     * 查询是否已订阅: fails when there is no subscription.
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<String>> getSubscribeServiceByID(@FieldMap() Map<String, Object> map);

    /**
     * 订阅
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<String>> saveSubscribeService(@FieldMap() Map<String, Object> map);
}
