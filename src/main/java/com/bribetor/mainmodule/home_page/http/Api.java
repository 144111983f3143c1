package com.bribetor.mainmodule.home_page.http;

import com.google.gson.JsonArray;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.mainmodule.home_page.model.BjgsDetailModel;
import com.bribetor.mainmodule.home_page.model.BjgsListModel;
import com.bribetor.mainmodule.home_page.model.BjgsStatiModel;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bribetor.mainmodule.home_page.model.MessageModel;
import com.bribetor.mainmodule.home_page.model.RecoAppModel;
import com.bribetor.mainmodule.home_page.model.SearchModel;
import com.bribetor.mainmodule.mine.model.WdbjListModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the home page. The form posts to interface/link differ only by the key in
 * their map.
 */
public interface Api {

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<HomeListModel>> getHomeList(@FieldMap() Map<String, Object> map);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<SearchModel>> getSearchContent(@FieldMap() Map<String, Object> map);

    /**
     * 推荐、专题应用
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<RecoAppModel>>> getRecommendApplication(@FieldMap() Map<String, Object> map);

    /**
     * 办件公示统计
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<BjgsStatiModel>> bjgsStati(@FieldMap() Map<String, Object> map);

    /**
     * 办件公示列表
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<BjgsListModel>> bjgsList(@FieldMap() Map<String, Object> map);

    /**
     * 办件详情
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<BjgsDetailModel>> bjgsDetail(@FieldMap() Map<String, Object> map);

    /**
     * 我的办件
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<WdbjListModel>>> wdbjList(@FieldMap() Map<String, Object> map);

    /**
     * 证照信息: the certificate system's own reply (head, data), read as text.
     */
    @GET("electronic/certificate/info")
    Observable<String> certificateInfo(@QueryMap() Map<String, String> map);

    /**
     * 获取地市
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<JsonArray>> getAreaList(@FieldMap() Map<String, Object> map);

    /**
     * 获取行政区划
     */
    @GET("queryItem/getArea")
    Observable<ResponseModel4<JsonArray>> getCityAreaList();

    /**
     * 资讯列表
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<MessageModel>>> getPolicyList(@FieldMap() Map<String, Object> map);
}
