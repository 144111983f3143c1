/*
 * Builds the form fields for the two subscription calls, adds an app id and a per-call key, and
 * creates the Retrofit Api proxy. It passes the resulting Observable and the callback to
 * HttpCall.doCall.
 */
package com.bribetor.baselib.subscribe_matter.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    /**
     * Sends themeId and loginName, plus the fixed appId and the lookup key.
     */
    public static void getSubscribeMatterByID(String themeId, String loginName, HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("themeId", themeId);
        map.put("loginName", loginName);
        // Both Api methods post to the same interface/link path. Only the key field and the save
        // call's title set the two requests apart.
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_SUBSCRIBE_MATTER_GET_KEY");
        // A new Api proxy is created with retrofit.create on each call.
        HttpCall.doCall(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getSubscribeMatterByID(map), callback);
    }

    /**
     * Same fields as the lookup, plus title, with the save key.
     */
    public static void saveSubscribeMatter(String title, String themeId, String loginName, HttpCall.Callback<ResponseModel4<Object>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("themeId", themeId);
        map.put("loginName", loginName);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_SUBSCRIBE_MATTER_SAVE_KEY");
        HttpCall.doCall(RetrofitHelper.getInstance().getRetrofit().create(Api.class).saveSubscribeMatter(map), callback);
    }
}
