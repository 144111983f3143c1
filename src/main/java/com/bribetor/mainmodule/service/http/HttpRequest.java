/*
 * Wraps the service module's Api calls. Each method builds a map of form fields, adds the key of
 * its endpoint and hands the resulting Observable and the caller's listener to HttpCall. All five
 * Api methods post to the same path, so the requests differ only by their fields, above all the
 * key. commentPageResult uses doCall3 because its response comes as the paged ResponseModel3.
 */
package com.bribetor.mainmodule.service.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.mainmodule.service.model.BaseInfoModel;
import com.bribetor.mainmodule.service.model.CommentModel;
import com.bribetor.mainmodule.service.model.ServiceTypeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Requests about one service carry its appId (not the app's own YOUR_APP_ID). */
public class HttpRequest {

    /**
     * Sends only the key; the answer is the list of type groups, each holding its services.
     */
    public static void allService(CallBackLis<List<ServiceTypeModel>> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", "YOUR_ALL_SERVICE_KEY");
        HttpCall.doCall(api().allService(map), lis, null);
    }

    /**
     * appId names the service to describe, not the app making the request.
     */
    public static void appBasicInfo(String appId, CallBackLis<BaseInfoModel> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("key", "YOUR_APP_BASIC_INFO_KEY");
        HttpCall.doCall(api().appBasicInfo(map), lis, null);
    }

    /** map holds the service's appId, pageSize and pageNum. */
    public static void commentPageResult(Map<String, Object> map, CallBackLis3<List<CommentModel>> lis) {
        // The key is put into the caller's own map, so the caller must pass a mutable map and will
        // see the key added after the call.
        map.put("key", "YOUR_COMMENT_PAGE_KEY");
        // doCall3 and CallBackLis3 go with the ResponseModel3 that the paged comment endpoint
        // answers with.
        HttpCall.doCall3(api().commentPageResult(map), lis, null);
    }

    /**
     * score and content are sent as given; no range or emptiness check happens here.
     */
    public static void saveComment(String appId, String loginName, int score, String content, CallBackLis<Object> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("loginName", loginName);
        map.put("score", score);
        map.put("content", content);
        map.put("key", "YOUR_COMMENT_SAVE_KEY");
        HttpCall.doCall(api().saveComment(map), lis, null);
    }

    /**
     * Only the service's appId and the key are sent; the server does the counting.
     */
    public static void useCount(String appId, CallBackLis<Object> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("key", "YOUR_USE_COUNT_KEY");
        HttpCall.doCall(api().useCount(map), lis, null);
    }

    /**
     * Builds a new Api proxy from the shared Retrofit instance each time it is called.
     */
    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }
}
