package com.bribetor.mainmodule.work.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.work.model.SubmitResultModel;
import com.bribetor.mainmodule.work.model.ThemeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    /** type "1" for persons, "2" for legal persons. */
    public static void getThemeList(String type, CallBackLis<List<ThemeModel>> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_MAIN_THEME_LIST_KEY");
        HttpCall.doCall4(api().getThemeList(map), lis, null);
    }

    /** data is the application's number the submit step hands on. */
    public static void applyResult(String data, CallBackLis<SubmitResultModel> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_APPLY_RESULT_KEY");
        HttpCall.doCall4(api().applyResult(map), lis, null);
    }

    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }
}
