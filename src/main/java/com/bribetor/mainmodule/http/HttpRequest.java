/*
 * Asks the server for the newest app version. It builds the form fields appId and key, creates the
 * Api service from the shared Retrofit instance, and hands the call and callback to
 * HttpCall.doCall4.
 */
package com.bribetor.mainmodule.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    /**
     * 获取最新版本信息
     */
    public static void getVersionInfo(CallBackLis<VersionInfo> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_VERSION_INFO_KEY");
        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getVersionInfo(map), lis, null);
    }
}
