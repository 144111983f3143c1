/*
 * Builds the parameter map for each backend query and sends it through Api. Each method starts a
 * HashMap and adds paging fields where the list is paged. It then adds fields chosen by comparing
 * BuildConfig.FLAVOR with flavour names, followed by appId and a key that differs per query.
 * Finally it passes the Observable and the caller's callback to HttpCall.doCall4. The methods
 * share no state and return void, so any result reaches the caller only through the lis they hand
 * on.
 */
package com.norrovio.transaction.http;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.CityCacheUtils;
import com.norrovio.transaction.BuildConfig;
import com.norrovio.transaction.model.DeptListModel;
import com.norrovio.transaction.model.WorkDetailModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods; nothing is cached, and each call creates the Api proxy again from
 * RetrofitHelper's Retrofit.
 */
public class HttpRequest {

    /**
     * Worked example: flavour PingLiang, pageNum 2, taskName null and area code A give pageNum=2,
     * pageSize=20, DataSource=1A, TaskName="", appId and key.
     */
    public static void getZsbList(int pageNum, String userType, String taskName, CallBackLis<List<WorkListModel>> lis) {
        // The fields go out in HashMap iteration order, not in the order they are put.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        // The flavour is LanZhouXinQu, so only that branch ever matches. The other
        // branches never add their fields.
        if (TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            // FLAVOR is a compile-time constant, so this else-if chain takes at most one branch
            // per build. A flavour not named here sends only paging, appId and key.
            map.put("DataSource", "1" + CityCacheUtils.getAreaCode());
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
            // userType is put as given, and Retrofit refuses to build a request whose field map
            // holds a null value, so callers in this flavour must pass a value.
            map.put("userType", userType);
            map.put("deptCode", CityCacheUtils.getAreaCode());
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "PingLiang")) {
            map.put("DataSource", "1" + CityCacheUtils.getAreaCode());
            // A null taskName is turned into an empty string because of that same Retrofit rule on
            // null map values.
            map.put("TaskName", taskName == null ? "" : taskName);
        }else if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            // Uses lower-case taskName, a different field name from PingLiang's TaskName, and
            // sends the area code without the 1 prefix.
            map.put("taskName", taskName == null ? "" : taskName);
            map.put("DataSource", CityCacheUtils.getAreaCode());
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "JinChang")) {
            map.put("userType", userType);
        }
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_ZSB_KEY");
        // The third argument to doCall4 is null in every method here.
        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getZsbList(map), lis, null);
    }

    /**
     * Fills the same flavour fields as getZsbList for WuWei, LanZhouXinQu and PingLiang, but has
     * no BaiYin or JinChang branch, so those builds send only paging, appId and key. The map
     * travels as query parameters.
     */
    public static void getZsbListCount(int pageNum, String userType, String taskName, CallBackLis<Integer> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        if (TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            map.put("DataSource", "1" + CityCacheUtils.getAreaCode());
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
            map.put("userType", userType);
            map.put("deptCode", CityCacheUtils.getAreaCode());
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "PingLiang")) {
            map.put("DataSource", "1" + CityCacheUtils.getAreaCode());
            map.put("TaskName", taskName == null ? "" : taskName);
        }
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_ZSB_KEY");
        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getZsbListCount(map), lis, null);
    }

    /**
     * 网络办理列表
     */
    public static void getPhoneHandleList(int pageNum, String DataSource, CallBackLis<List<WorkListModel>> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        // DataSource comes from the caller unchanged rather than from the cached area code, and a
        // null value stops Retrofit from building the form.
        map.put("DataSource", DataSource);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_PHONE_HANDLE_KEY");
        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getPhoneHandleList(map), lis, null);
    }


    /**
     * 事项详情
     */
    public static void getWorkDetails(String rowGuid, CallBackLis<WorkDetailModel> lis) {
        // rowGuid is the only caller field and must be non-null for the form to build. The reply
        // is parsed into WorkDetailModel, whose lists can be null.
        Map<String, Object> map = new HashMap<>();
        map.put("rowGuid", rowGuid);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_WORK_DETAIL_KEY");
        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getWorkDetails(map), lis, null);
    }

    /**
     * 获取部门列表
     */
    public static void getDeptList(String type, String dataSource, String deptName, CallBackLis<DeptListModel> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        // The DataSource value differs per flavour. PingLiang sends 1 plus the cached area code,
        // and LinXia sends the caller's dataSource as given. WuWei sends the caller's value with
        // null turned into an empty string, and BaiYin sends the bare area code. LanZhouXinQu
        // sends parentDeptCode instead, and deptName is sent only for BaiYin.
        if (TextUtils.equals(BuildConfig.FLAVOR, "PingLiang")) {
            map.put("DataSource", "1" + CityCacheUtils.getAreaCode());
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "LinXia")) {
            map.put("DataSource", dataSource);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            map.put("DataSource", dataSource == null ? "" : dataSource);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
            map.put("parentDeptCode", CityCacheUtils.getAreaCode());
        }else if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            map.put("DataSource", CityCacheUtils.getAreaCode());
            map.put("deptName", deptName == null ? "" : deptName);
        }

        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_DEPT_LIST_KEY");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getDeptList(map), lis, null);
    }


    /**
     * 根据主题分类获取子项
     */
    public static void getWorkListByTheme(int pageNum, String type, String id, String DataSource, String taskName, CallBackLis<List<WorkListModel>> lis) {
        // The shared fields go in first; the flavour blocks below only add new keys and overwrite
        // none of these.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("id", id);
        map.put("type", type);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_THEME_LIST_KEY");

        // These are separate if statements, but FLAVOR equals at most one of these names, so at
        // most one block runs. WuWei passes both DataSource and taskName from the caller as given.
        if (TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            map.put("DataSource", DataSource);
            map.put("TaskName", taskName);
        }
        if (TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
            map.put("TaskName", taskName);
        }
        if (TextUtils.equals(BuildConfig.FLAVOR, "PingLiang")) {
            // PingLiang sends the cached area code under Region_Code without the 1 prefix that its
            // other requests add.
            map.put("Region_Code", CityCacheUtils.getAreaCode());
            map.put("TaskName", taskName);
        }
        if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            map.put("taskName", taskName);
            map.put("DataSource", CityCacheUtils.getAreaCode());
        }

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getWorkListByTheme(map), lis, null);
    }

    /**
     * 根据部门获取子项
     *
     * @param pageNum   当前页
     * @param deptCode  部门编码
     */
    public static void getWorkListByDept(int pageNum, String deptCode, String DataSource, String taskName, CallBackLis<List<WorkListModel>> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("deptCode", deptCode);

        // deptCode always comes from the caller. The branches add only the search text, under
        // TaskName except for BaiYin's taskName, plus DataSource for WuWei.
        if (TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            map.put("DataSource", DataSource);
            map.put("TaskName", taskName);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "PingLiang")) {
            map.put("TaskName", taskName);
        } else if (TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
            map.put("TaskName", taskName);
        }else if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")) {
            map.put("taskName", taskName);
        }
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_DEPT_WORK_LIST_KEY");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getWorkListByDept(map), lis, null);

    }

    /**
     * 获取地市列表
     */
    public static void getAreaList(CallBackLis<JsonArray> lis) {
        // Only appId and key are sent, and the reply stays a raw JsonArray for the caller to read.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_AREA_LIST_KEY");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getAreaList(map), lis, null);
    }

    /**
     * 办件电子附件: the electronic attachments of the user's cases.
     */
    public static void getElecMateList(String loginName, CallBackLis<JsonArray> lis) {
        // loginName is the only caller field and must be non-null.
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_ELEC_MATE_KEY");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getElecMateList(map), lis, null);
    }

    /**
     * 办理流程: the matter's flow as TYPE, CONTENT, FILENAME and FILECONTENT.
     */
    public static void getHandleFlow(String rowGuid, CallBackLis<Map<String, String>> lis) {
        // Sends the same rowGuid field as getWorkDetails with a different key, and parses the
        // reply as a string-to-string map.
        Map<String, Object> map = new HashMap<>();
        map.put("rowGuid", rowGuid);
        map.put("appId", "YOUR_APP_ID");
        map.put("key", "YOUR_HANDLE_FLOW_KEY");

        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getHandleFlow(map), lis, null);
    }

    /**
     * Sends no fields, not even appId or key, as a GET to its own path; getAreaList instead posts
     * to the shared endpoint.
     */
    public static void getCityAreaList(CallBackLis<JsonArray> lis){
        HttpCall.doCall4(RetrofitHelper.getInstance().getRetrofit().create(Api.class).getCityAreaList(), lis, null);
    }


}
