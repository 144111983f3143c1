/*
 * Declares the Retrofit calls behind HttpRequest. Nine of the eleven methods post a form to the
 * same relative path, interface/link. Only the map contents tell those nine apart at the server,
 * and each method fixes how its reply is parsed inside a ResponseModel4. Each returns an RxJava
 * Observable that does no network work until it is subscribed.
 */
package com.norrovio.transaction.http;

import com.google.gson.JsonArray;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.ResponseModel4;
import com.norrovio.transaction.model.DeptListModel;
import com.norrovio.transaction.model.WorkDetailModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface Api {


    /**
     * 根据主题分类获取子项
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<WorkListModel>>> getWorkListByTheme(@FieldMap() Map<String, Object> map);


    /**
     * 根据部门获取子项
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<WorkListModel>>> getWorkListByDept(@FieldMap() Map<String, Object> map);


    /**
     * 获取部门列表
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<DeptListModel>> getDeptList(@FieldMap() Map<String, Object> map);


    /**
     * 获取事项详情
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<WorkDetailModel>> getWorkDetails(@FieldMap() Map<String, Object> map);


    /**
     * 获取网办列表
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<WorkListModel>>> getPhoneHandleList(@FieldMap() Map<String, Object> map);

    /**
     * Same path and element type as the other list posts; only the fields set in
     * HttpRequest.getZsbList set it apart.
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<WorkListModel>>> getZsbList(@FieldMap() Map<String, Object> map);


    /**
     * Sends the map as URL query parameters on a GET to its own path, and parses the reply body as
     * a single Integer.
     */
    @GET("queryItem/getZsbCount")
    Observable<ResponseModel4<Integer>> getZsbListCount(@QueryMap() Map<String, Object> map);


    /**
     * 获取地市
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<JsonArray>> getAreaList(@FieldMap() Map<String, Object> map);


    /**
     * 办件电子附件
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<JsonArray>> getElecMateList(@FieldMap() Map<String, Object> map);

    /**
     * 办理流程
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<Map<String, String>>> getHandleFlow(@FieldMap() Map<String, Object> map);


    /**
     * 获取行政
     */
    @GET("queryItem/getArea")
    Observable<ResponseModel4<JsonArray>> getCityAreaList();


}
