/*
 * Builds the requests for service subscriptions: a paged list, a check by service id and a save.
 * Each one adds the app's own appId and an endpoint key to its form fields and passes the full
 * ResponseModel3 or ResponseModel4 to the caller's HttpCall.Callback. Here the service is named by
 * id, while appId is the app's constant.
 */
package com.bribetor.mainmodule.subscribe_service.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    /**
     * pageSize comes before pageNum in this signature, the reverse of the subscribed-matter
     * request, so callers must pass them in this order.
     */
    public static void getSubscribeServiceList(int pageSize, int pageNum, String subscriber, HttpCall.Callback<ResponseModel3<List<Subscribed>>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // subscriber plays the role that loginName plays in the other modules' requests.
        map.put("subscriber", subscriber);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_SUBSCRIBE_SERVICE_LIST_KEY");
        HttpCall.doCall(api().getSubscribeServiceList(map), callback);
    }

    /**
     * By the Api's description, a service with no subscription comes back as a failure rather than
     * an empty answer.
     */
    public static void getSubscribeServiceByID(String id, String subscriber, HttpCall.Callback<ResponseModel4<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("subscriber", subscriber);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_SUBSCRIBE_SERVICE_GET_KEY");
        HttpCall.doCall(api().getSubscribeServiceByID(map), callback);
    }

    /**
     * Takes the same id and subscriber pair that getSubscribeServiceByID checks, so a save can be
     * checked with the same values.
     */
    public static void saveSubscribeService(String id, String subscriber, HttpCall.Callback<ResponseModel4<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("subscriber", subscriber);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_SUBSCRIBE_SERVICE_SAVE_KEY");
        HttpCall.doCall(api().saveSubscribeService(map), callback);
    }

    /**
     * Creates a new proxy from the shared Retrofit instance on each call.
     */
    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }
}
