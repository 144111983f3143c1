package com.bribetor.loginmodule.new_register.http;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 统一身份认证平台
 */
public interface Api {

    /**
     * 获取 access token
     */
    @FormUrlEncoded
    @POST("identity/oauth/token")
    Observable<String> getAccessToken(@Field("appId") String appId, @Field("appSecret") String appSecret);

    /**
     * 发送注册验证码
     */
    @FormUrlEncoded
    @POST("identity/sms/send")
    Observable<String> sendCode(@Field("token") String token, @Field("phone") String phone);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("identity/user/register")
    Observable<String> register(@Field("token") String token, @Field("phone") String phone, @Field("code") String code,
                                @Field("username") String username, @Field("pwd") String pwd);
}
