/*
 * Builds the paged request for subscribed matters from the page number, page size, login name, the
 * app's appId and the endpoint key. The whole ResponseModel3 goes to the callback, not only its
 * list.
 */
package com.bribetor.mainmodule.subscribe_matter.http;

import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.mainmodule.subscribe_matter.model.SubscribedMatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    public static void getSubscribeMatterList(int pageNum, int pageSize, String loginName, HttpCall.Callback<ResponseModel3<List<SubscribedMatter>>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("loginName", loginName);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_SUBSCRIBE_MATTER_LIST_KEY");
        // A new Api proxy is created for every request.
        HttpCall.doCall(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getSubscribeMatterList(map), callback);
    }
}
