/*
 * Builds the form fields for the work module's calls. Each method adds its own parameters plus the
 * app's appId and an endpoint key, then passes the Observable and the caller's CallBackLis to
 * HttpCall.doCall4. The submit screen uses applyInit to load the materials and applySubmit to post
 * them and get a number. applyResult looks up that number.
 */
package com.bribetor.mainmodule.work.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.work.model.ApplyInitModel;
import com.bribetor.mainmodule.work.model.SubmitResultModel;
import com.bribetor.mainmodule.work.model.ThemeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    /** type "1" for persons, "2" for legal persons. */
    public static void getThemeList(String type, CallBackLis<List<ThemeModel>> lis) {
        Map<String, Object> map = new HashMap<>();
        // type is sent as given; values other than "1" and "2" are not rejected here.
        map.put("type", type);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_MAIN_THEME_LIST_KEY");
        HttpCall.doCall4(api().getThemeList(map), lis, null);
    }

    /** data is the application's number the submit step hands on. */
    public static void applyResult(String data, CallBackLis<SubmitResultModel> lis) {
        Map<String, Object> map = new HashMap<>();
        // The field is named data, though it carries the application number.
        map.put("data", data);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_APPLY_RESULT_KEY");
        HttpCall.doCall4(api().applyResult(map), lis, null);
    }

    /** The materials the user (loginName) hands in to apply for the matter (qlsxCode). */
    public static void applyInit(String qlsxCode, String loginName, CallBackLis<ApplyInitModel> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("qlsxCode", qlsxCode);
        // loginName is the cached user's login name, which the submit screen reads.
        map.put("loginName", loginName);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_APPLY_INIT_KEY");
        HttpCall.doCall4(api().applyInit(map), lis, null);
    }

    /** Posts the application with its materials (JSON); answers the application's number for applyResult. */
    public static void applySubmit(String qlsxCode, String loginName, String materials, CallBackLis<String> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("qlsxCode", qlsxCode);
        map.put("loginName", loginName);
        // materials is the Gson JSON of the whole material list, with attachments and flags, as
        // the submit screen builds it.
        map.put("materials", materials);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_APPLY_SUBMIT_KEY");
        HttpCall.doCall4(api().applySubmit(map), lis, null);
    }

    /**
     * A new Api proxy is created from the shared Retrofit instance on every call.
     */
    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }
}
