package com.bribetor.baselib.http;

import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.model.TokenModel;
import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.baselib.net.ResponseModel4;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The requests shared by the modules: the account system's app access token, tickets and user
 * tokens of natural and legal persons, scan-to-log-in and the face-login state; the themes of matters.
 */
public interface Api {

    /**
     * 获取access_token
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<TokenModel>> getAccessToken(@FieldMap() Map<String, Object> map);

    /**
     * 生成自然人/法人ticket
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<String>> genTicket(@FieldMap() Map<String, Object> map);

    /**
     * ticket换取用户token
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<String>> getTokenWithTicket(@FieldMap() Map<String, Object> map);

    /**
     * 扫码登录确认，返回原始JSON
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<String> determine(@FieldMap() Map<String, Object> map);

    /**
     * 人脸登录前的认证状态，返回原始JSON（code、data）
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<JsonObject> certificates(@FieldMap() Map<String, Object> map);

    /**
     * 主题分类列表
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<ThemeListModel>> getThemeList(@FieldMap() Map<String, Object> map);
}
