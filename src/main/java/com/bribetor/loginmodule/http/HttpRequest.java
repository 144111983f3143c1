/*
 * Builds and sends the login module's requests. Each public method creates the Retrofit Api
 * service, shapes its input into a form map or a JSON body, and hands the resulting Observable to
 * HttpCall along with the caller's CallBackLis. The form requests share one path and differ only
 * by the key entry this class adds. The two register calls pass through doCallWithoutIntercept and
 * return the reply as a String; the rest use doCall with typed models.
 */
package com.bribetor.loginmodule.http;

import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.loginmodule.model.FaceContrastModel;
import com.bribetor.loginmodule.model.SaveUserInfoModel;
import com.bribetor.loginmodule.model.SendSmsModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The login module's requests. Forms go to interface/link with their key; JSON bodies go to their
 * own paths.
 */
public class HttpRequest {

    private static Api api() {
        // Creates the service from the shared Retrofit instance on every call; no instance is kept
        // here.
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    private static RequestBody json(String json) {
        // Wraps a JSON string built by the caller as the request body, with a UTF-8 JSON content
        // type; the string's contents are not checked.
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json);
    }

    public static void gsNaturalRegister(String json, CallBackLis<String> lis) {
        // Unlike the typed calls below, this uses doCallWithoutIntercept, and the listener
        // receives the reply as plain text.
        HttpCall.doCallWithoutIntercept(api().gsNaturalRegister(json(json)), lis, null);
    }

    public static void gsCorpRegister(String json, CallBackLis<String> lis) {
        HttpCall.doCallWithoutIntercept(api().gsCorpRegister(json(json)), lis, null);
    }

    /**
     * 短信验证码：mobile、userType（10 自然人，20 法人）、appmark
     */
    public static void gsMessageAcquisition(Map<String, Object> map, CallBackLis<SendSmsModel> lis) {
        // The key is written into the caller's map, so the map must be mutable, and any key
        // already in it is overwritten.
        map.put("key", "YOUR_SMS_CODE_KEY");
        HttpCall.doCall(api().gsMessageAcquisition(map), lis, null);
    }

    public static void lzxqResetPwd(Map<String, String> map, CallBackLis<Object> lis) {
        map.put("key", "YOUR_RESET_PWD_KEY");
        HttpCall.doCall(api().lzxqResetPwd(map), lis, null);
    }

    public static void getGsNaturalInfoByToken(String token, CallBackLis<UserInfoModel> lis) {
        // Both token lookups hit the same endpoint with the same form shape and differ only by the
        // key that tokenForm adds.
        HttpCall.doCall(api().getInfoByToken(tokenForm(token, "YOUR_NATURE_INFO_KEY")), lis, null);
    }

    public static void getGsCorporationInfoByToken(String token, CallBackLis<UserInfoModel> lis) {
        HttpCall.doCall(api().getInfoByToken(tokenForm(token, "YOUR_CORP_INFO_KEY")), lis, null);
    }

    private static Map<String, Object> tokenForm(String token, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key);
        return map;
    }

    public static void saveOrUpdateUserInfo(Map<String, Object> map, CallBackLis<SaveUserInfoModel> lis) {
        HttpCall.doCall(api().saveOrUpdateUserInfo(map), lis, null);
    }

    /**
     * 收藏模块的用户信息，其中 list 为用户事项列表
     */
    public static void getUserInfoByUserName(String loginName, CallBackLis<Map<String, Object>> lis) {
        Map<String, Object> map = new HashMap<>();
        // The login name is sent under the userId field.
        map.put("userId", loginName);
        map.put("key", "YOUR_USER_BY_NAME_KEY");
        HttpCall.doCall(api().getUserInfoByUserName(map), lis, null);
    }

    /**
     * 人脸比对：userId、source_img（照片的Base64）
     */
    public static void faceContrast(Map<String, Object> map, CallBackLis<FaceContrastModel> lis) {
        HttpCall.doCall(api().faceContrast(map), lis, null);
    }

    /**
     * cardNumber、loginName、appmark 的JSON
     */
    public static void gsAppPerLogin(String json, CallBackLis<UserInfoModel> lis) {
        HttpCall.doCall(api().gsAppPerLogin(json(json)), lis, null);
    }
}
