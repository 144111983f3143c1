/*
 * Static entry points for the home page's requests. Each one builds its parameters, gets the Api
 * from the shared Retrofit instance and passes the Observable and the caller's CallBackLis to
 * HttpCall. Form posts start from form(key), which puts in appId and the endpoint key that picks
 * the operation behind interface/link, and then add their own fields. The certificate query is a
 * GET using the caller's map with a plain-text reply, and the area-division query is a GET with no
 * parameters.
 */
package com.bribetor.mainmodule.home_page.http;

import com.google.gson.JsonArray;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.home_page.model.BjgsDetailModel;
import com.bribetor.mainmodule.home_page.model.BjgsListModel;
import com.bribetor.mainmodule.home_page.model.BjgsStatiModel;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bribetor.mainmodule.home_page.model.MessageModel;
import com.bribetor.mainmodule.home_page.model.RecoAppModel;
import com.bribetor.mainmodule.home_page.model.SearchModel;
import com.bribetor.mainmodule.mine.model.WdbjListModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds each request's map (ending with appId and key) and hands it to HttpCall with the caller's
 * listener. Lists ask for 20 rows a page.
 */
public class HttpRequest {

    private static Api api() {
        // A new Api proxy is created on each call from the Retrofit that RetrofitHelper returns.
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    private static Map<String, Object> form(String key) {
        // A fresh map is made for each call, so fields added by one request never leak into
        // another.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("key", key);
        return map;
    }

    /**
     * 首页
     */
    public static void getHomeList(CallBackLis<HomeListModel> lis) {
        HttpCall.doCall4(api().getHomeList(form("YOUR_HOME_LIST_KEY")), lis, null);
    }

    /**
     * 搜索应用、事项和资讯
     */
    public static void getSearchContent(String keyword, CallBackLis<SearchModel> lis) {
        Map<String, Object> map = form("YOUR_SEARCH_KEY");
        // The keyword is added after form, so appId and key are already present; it is sent as
        // given.
        map.put("keyword", keyword);
        HttpCall.doCall4(api().getSearchContent(map), lis, null);
    }

    /**
     * 某服务类别的应用
     *
     * @param serviceType "1" 推荐, "2" 专题; null asks for both
     */
    public static void getRecommendApplication(String serverTypeId, String serviceType, CallBackLis<List<RecoAppModel>> lis) {
        Map<String, Object> map = form("YOUR_RECOMMEND_APP_KEY");
        map.put("serviceTypeId", serverTypeId);
        // A null serviceType is sent as an empty string rather than being omitted; "1" or "2" pass
        // through unchanged.
        map.put("serviceType", serviceType == null ? "" : serviceType);
        HttpCall.doCall4(api().getRecommendApplication(map), lis, null);
    }

    /**
     * 办件公示：今年的统计
     */
    public static void bjgsStati(CallBackLis<BjgsStatiModel> lis) {
        HttpCall.doCall4(api().bjgsStati(form("YOUR_BJGS_STATI_KEY")), lis, null);
    }

    /**
     * 办件公示列表，最新受理的在前
     */
    public static void bjgsList(int pageNo, CallBackLis<BjgsListModel> lis) {
        Map<String, Object> map = form("YOUR_BJGS_LIST_KEY");
        // This request names its page field pageNo, while wdbjList uses pageNum.
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        HttpCall.doCall4(api().bjgsList(map), lis, null);
    }

    /**
     * 办件详情（按申报号）
     */
    public static void bjgsDetail(String projectNo, CallBackLis<BjgsDetailModel> lis) {
        Map<String, Object> map = form("YOUR_BJGS_DETAIL_KEY");
        // The number is sent as passed; BjjdcxActivity trims it before calling.
        map.put("projectNo", projectNo);
        HttpCall.doCall4(api().bjgsDetail(map), lis, null);
    }

    /**
     * 我的办件
     *
     * @param userInfoId the applicant's certificate number
     * @param idtype     "1" person, "2" legal person, "" any
     */
    public static void wdbjList(int pageNum, String userInfoId, String idtype, CallBackLis<List<WdbjListModel>> lis) {
        Map<String, Object> map = form("YOUR_MY_CASES_KEY");
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("userInfoId", userInfoId);
        // idtype is sent as passed, including when it is an empty string.
        map.put("idtype", idtype);
        HttpCall.doCall4(api().wdbjList(map), lis, null);
    }

    /**
     * 证照信息
     *
     * @param param certificateHoderCode, certificateType, usefor
     */
    public static void certificateInfo(Map<String, String> param, CallBackLis<String> lis) {
        // The reply is a plain String rather than a ResponseModel4, and it goes through
        // HttpCall.doCallWithoutIntercept instead of doCall4. The caller's map is the whole query,
        // with no appId or key added.
        HttpCall.doCallWithoutIntercept(api().certificateInfo(param), lis, null);
    }

    /**
     * 获取地市
     */
    public static void getAreaList(CallBackLis<JsonArray> lis) {
        HttpCall.doCall4(api().getAreaList(form("YOUR_AREA_LIST_KEY")), lis, null);
    }

    /**
     * 获取行政区划
     */
    public static void getCityAreaList(CallBackLis<JsonArray> lis) {
        // Like certificateInfo, this GET carries no appId or key, and it takes no parameters at
        // all.
        HttpCall.doCall4(api().getCityAreaList(), lis, null);
    }

    /**
     * 资讯列表，最新的在前
     */
    public static void getPolicyList(CallBackLis<List<MessageModel>> lis) {
        HttpCall.doCall4(api().getPolicyList(form("YOUR_POLICY_LIST_KEY")), lis, null);
    }
}
