package com.bribetor.loginmodule.http;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.loginmodule.model.FaceContrastModel;
import com.bribetor.loginmodule.model.SaveUserInfoModel;
import com.bribetor.loginmodule.model.SendSmsModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the login module: registration, SMS codes and password reset, user info by
 * token, the subscription module's user record, and face login.
 */
public interface Api {

    /**
     * 自然人注册，返回原始JSON（success、message）
     */
    @POST("gs/natural/register")
    Observable<String> gsNaturalRegister(@Body RequestBody body);

    /**
     * 法人注册
     */
    @POST("gs/corp/register")
    Observable<String> gsCorpRegister(@Body RequestBody body);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<SendSmsModel>> gsMessageAcquisition(@FieldMap() Map<String, Object> map);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<Object>> lzxqResetPwd(@FieldMap() Map<String, String> map);

    /**
     * 根据token获取自然人/法人信息
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<UserInfoModel>> getInfoByToken(@FieldMap() Map<String, Object> map);

    /**
     * 保存或更新用户信息（收藏模块）
     */
    @POST("subscribe/saveOrUpdateUserInfo")
    Observable<ResponseModel<SaveUserInfoModel>> saveOrUpdateUserInfo(@Body Map<String, Object> map);

    /**
     * 根据用户名获取收藏模块的用户信息
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<Map<String, Object>>> getUserInfoByUserName(@FieldMap() Map<String, Object> map);

    /**
     * 人脸比对
     */
    @POST("face/contrast")
    Observable<ResponseModel<FaceContrastModel>> faceContrast(@Body Map<String, Object> map);

    /**
     * 人脸比对通过后的自然人登录
     */
    @POST("gs/app/perLogin")
    Observable<ResponseModel<UserInfoModel>> gsAppPerLogin(@Body RequestBody body);
}
