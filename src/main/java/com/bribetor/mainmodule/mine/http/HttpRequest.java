/*
 * Builds the parameters for each certificate, favourite, feedback, electronic-material, complaint,
 * evaluation, case and suggestion request. Each method then creates an Api proxy from
 * RetrofitHelper's Retrofit and hands the resulting Observable to the handler that matches its
 * response wrapper. Requests through the shared interface/link path are told apart only by the
 * appId and key pair each method adds. mySuggestList also adds the user's encrypted login name and
 * password taken from LoginCacheUtils. Every handler call passes a null flag, so listeners cannot
 * tell requests apart by flag. getElecList alone subscribes by itself instead of using a handler.
 */
package com.bribetor.mainmodule.mine.http;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.baselib.net.ResponseModel1;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.ResponseModel5;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.baselib.util.HttpUtil;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.encrypt.ThreeDES;
import com.bribetor.baselib.util.encrypt.utils.SM4Utils;
import com.bribetor.mainmodule.mine.model.CertDetailListModel;
import com.bribetor.mainmodule.mine.model.CertificateDetailsModule;
import com.bribetor.mainmodule.mine.model.CertificateListModel;
import com.bribetor.mainmodule.mine.model.CertificateListModule;
import com.bribetor.mainmodule.mine.model.CertificateModule;
import com.bribetor.mainmodule.mine.model.ComplainDetailModel;
import com.bribetor.mainmodule.mine.model.EvaluateDetailModel;
import com.bribetor.mainmodule.mine.model.EvaluateListModel;
import com.bribetor.mainmodule.mine.model.FavoriteListRequest;
import com.bribetor.mainmodule.mine.model.FavoriteListResponse;
import com.bribetor.mainmodule.mine.model.SuggestListModel;
import com.bribetor.mainmodule.mine.model.WdbjDetailModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state: each method is static, returns once the request is started, and delivers its
 * result later through the listener.
 */
public class HttpRequest {

    public static void getWdbjList(String applyerPageCode, String applyerType, int pageNo, String token, CallBackLis<List<JsonObject>> mCallBackLis) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyerPageCode", applyerPageCode);
        params.put("applyerType", applyerType);
        // pageSize is fixed at 20 while pageNo comes from the caller, so the caller only steps
        // through pages.
        params.put("pageSize", 20);
        params.put("pageNo", pageNo);
        // This appId and key pair is what distinguishes this request from the other interface/link
        // calls.
        params.put("appId", "YOUR_BJZX_APP_ID");
        params.put("key", "YOUR_WDBJ_LIST_KEY");

        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        // The token travels as the HTTP header "token" rather than as a form field.
        Observable<List<JsonObject>> observable = mServer.getWdbjList(params,token);

        // Uses the base library's HttpCall, a different class from the one in this package,
        // because the result is a bare List<JsonObject> with no wrapper.
        com.bribetor.baselib.net.HttpCall.doCallWithoutIntercept(observable, mCallBackLis, null);
    }

    public static void getWdbjDetail(String caseNo, CallBackLis<WdbjDetailModel> mCallBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);

        JSONObject jsonObject = new JSONObject();
        try {
            // The body is the one-field object {"caseNo": value}. With a null caseNo, org.json's
            // put removes the key, so the body becomes {}.
            jsonObject.put("caseNo", caseNo);
        } catch (JSONException e) {
        }
        String json = jsonObject.toString();
        // Sent as raw application/json to match the @Body declaration of Api.getWdbjDetail, not as
        // form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Observable<ResponseModel5<WdbjDetailModel>> observable = mServer.getWdbjDetail(body);

        // doCall5 matches the ResponseModel5 wrapper that this endpoint is declared to return.
        com.bribetor.baselib.net.HttpCall.doCall5(observable, mCallBackLis, null);
    }

    public static void getElecList(String file_holder,
                               final CallBackLis<String> callBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        // Subscribes directly instead of going through a base handler, so no status is checked and
        // errors report only their message.
        mServer.getElecList(file_holder)
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBackLis.onFailure(null, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(String responseBody) {
                        // Each emitted body goes to the listener as it is, and the caller parses
                        // it.
                        callBackLis.onSuccess(null,responseBody);
                    }

                });
    }

    public static void filePreview(String file_code, CallBackLis<String> mCallBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<String> observable = mServer.filePreview(file_code);

        com.bribetor.baselib.net.HttpCall.doCallWithoutIntercept(observable, mCallBackLis, null);
    }

    public static void retrieval(Map<String, String> params, CallBackLis<String> mCallBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<String> observable = mServer.retrieval(params);

        com.bribetor.baselib.net.HttpCall.doCallWithoutIntercept(observable, mCallBackLis, null);
    }

    //意见反馈
    public static void feedBack(Map<String, Object> params, CallBackLis<String> mCallBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        // The map is converted by HttpUtil.getRequestBody. Its ResponseModel wrapper makes doCall
        // the matching handler.
        Observable<ResponseModel<String>> observable = mServer.feedBack(HttpUtil.getRequestBody(params));

        com.bribetor.baselib.net.HttpCall.doCall(observable, mCallBackLis, null);
    }

    public static void getFavoriteList(int pageNum, int pageSize, String searchKey,
                                       CallBackLis3<List<FavoriteListResponse>> mCallBackLis) {
        // Page number, page size and search key travel together as a FavoriteListRequest object
        // sent as the @Body.
        FavoriteListRequest request = new FavoriteListRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setSearchKey(searchKey);

        Api mServer = RetrofitHelper.getInstance().
                getRetrofit().create(Api.class);
        Observable<ResponseModel3<List<FavoriteListResponse>>> observable = mServer.getFavoriteList(request);

        // doCall3 pairs with the ResponseModel3 wrapper and the CallBackLis3 listener type used
        // only by this request.
        com.bribetor.baselib.net.HttpCall.doCall3(observable, mCallBackLis, null);
    }

    public static void mySuggestList(String status, int pageid,
                                     CallBackLis<SuggestListModel> mCallBackLis) throws Exception {
        // Declared to throw because the SM4 decryption and 3DES encryption below can throw, and a
        // failure there means no request is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("servicecode", "");
        params.put("time", "");
        params.put("sign", "");
        params.put("type", status);
        params.put("progress", "0");
        // The begin and end times are fixed, so the query spans from the start of 2010 to December
        // 2050 whatever the caller passes.
        params.put("begintime", "2010-01-01 08:00:00");
        params.put("endtime", "2050-12-01 12:00:00");
        params.put("pageid", pageid);
        params.put("pagenum", 20);
        params.put("searchkey", "");
        params.put("datatype", "json");
        // usertype is "1" when the cached user type equals "10" and "2" for any other value, null
        // included, since TextUtils.equals accepts nulls.
        params.put("usertype", (TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10")) ? "1" : "2");
        // 登录名与密码以3DES加密后上送，密码先用SM4解密本地缓存
        params.put("loginname", encryptedLoginName());
        // The cached password is stored SM4-encrypted: SM4Utils.sm4DecryptECB recovers it, and
        // ThreeDES re-encrypts it with the same key that encryptedLoginName uses.
        params.put("password", ThreeDES.encryptThreeDESECB(SM4Utils.sm4DecryptECB(LoginCacheUtils.getUserPsd(), "YOUR_SM4_KEY_16B"), "YOUR_3DES_KEY", false));
        params.put("apptoken", LoginCacheUtils.getToken());
        params.put("clinettype", "0");
        params.put("appId", "YOUR_TSYJ_APP_ID");
        params.put("key", "YOUR_SUGGEST_LIST_KEY");


        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<ResponseModel1<SuggestListModel>> observable = mServer.mySuggestList(params);

        // doCall1 matches the ResponseModel1 wrapper shared by the suggestion, complaint and
        // evaluation-list and evaluation-detail calls.
        com.bribetor.baselib.net.HttpCall.doCall1(observable, mCallBackLis, null);
    }

    /** The user's login name as the complaint, suggestion and evaluation services take it: 3DES-encrypted. */
    public static String encryptedLoginName() throws Exception {
        // Reads the login name from the cached user info and encrypts it, and any encryption
        // failure propagates to the caller.
        return ThreeDES.encryptThreeDESECB(LoginCacheUtils.getUserInfo().getLoginName(), "YOUR_3DES_KEY", false);
    }

    public static void getComplainDetail(Map<String, Object> params, CallBackLis<ComplainDetailModel> mCallBackLis) {
        // Writes appId and key into the caller's own map, replacing any entries it had under those
        // names. An unmodifiable map would throw UnsupportedOperationException here.
        params.put("appId", "YOUR_TSYJ_APP_ID");
        params.put("key", "YOUR_COMPLAIN_DETAIL_KEY");

        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<ResponseModel1<ComplainDetailModel>> observable = mServer.getComplainDetail(params);
        com.bribetor.baselib.net.HttpCall.doCall1(observable, mCallBackLis, null);
    }

    public static void getEvaluateList(Map<String, Object> params, CallBackLis<EvaluateListModel> mCallBackLis) {
        // Same pattern as getComplainDetail, with the evaluation appId, and the caller's map is
        // changed in the same way.
        params.put("appId", "YOUR_PJ_APP_ID");
        params.put("key", "YOUR_EVALUATE_LIST_KEY");

        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<ResponseModel1<EvaluateListModel>> observable = mServer.getEvaluateList(params);
        com.bribetor.baselib.net.HttpCall.doCall1(observable, mCallBackLis, null);
    }

    public static void getEvaluateDetail(String doId, CallBackLis<EvaluateDetailModel> mCallBackLis) {
        // Builds its own String map to match the Map<String, String> parameter of
        // Api.getEvaluateDetail, so doId must not be null.
        Map<String, String> params = new HashMap<>();
        params.put("appId", "YOUR_PJ_APP_ID");
        params.put("key", "YOUR_EVALUATE_DETAIL_KEY");
        params.put("doId", doId);

        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<ResponseModel1<EvaluateDetailModel>> observable = mServer.getEvaluateDetail(params);
        com.bribetor.baselib.net.HttpCall.doCall1(observable, mCallBackLis, null);
    }

    public static void evaluateCommit(Map<String, Object> params, CallBackLis<String> mCallBackLis) {
        // Also writes into the caller's map. The reply is a raw String that is passed on without
        // any wrapper check.
        params.put("appId", "YOUR_PJ_APP_ID");
        params.put("key", "YOUR_EVALUATE_COMMIT_KEY");

        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<String> observable = mServer.evaluateCommit(params);
        com.bribetor.baselib.net.HttpCall.doCallWithoutIntercept(observable, mCallBackLis, null);
    }

    public static void certList(String certType, CallBackLis<List<CertificateListModel>> mCallBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<ResponseModel4<List<CertificateListModel>>> observable = mServer.certList(certType);

        // doCall4 matches the ResponseModel4 wrapper used by both certificate list endpoints.
        com.bribetor.baselib.net.HttpCall.doCall4(observable, mCallBackLis, null);
    }

    public static void certSave(Map<String, Object> params, CallBackLis<JsonObject> mCallBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<JsonObject> observable = mServer.certSave(HttpUtil.getRequestBody(params));

        // The reply is a bare JsonObject, so no wrapper status is checked before the listener gets
        // it.
        com.bribetor.baselib.net.HttpCall.doCallWithoutIntercept(observable, mCallBackLis, null);
    }

    public static void certDetailList(String userId, String certId, CallBackLis<ArrayList<CertDetailListModel>> mCallBackLis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<ResponseModel4<ArrayList<CertDetailListModel>>> observable = mServer.certDetailList(userId, certId);

        com.bribetor.baselib.net.HttpCall.doCall4(observable, mCallBackLis, null);
    }

    public static void getCertificate(HashMap<String, Object> params, CallBackLis<CertificateModule<CertificateListModule>> lis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<CertificateModule<CertificateListModule>> observable = mServer.getCertificate(params);
        // Uses this package's HttpCall.doCallCertificate, which checks CertificateModule's head
        // status; getCertificateDetails below takes the same route.
        HttpCall.doCallCertificate(observable, lis, null);
    }

    public static void getCertificateDetails(HashMap<String, Object> params, CallBackLis<CertificateModule<CertificateDetailsModule>> lis) {
        Api mServer = RetrofitHelper.getInstance().getRetrofit().create(Api.class);
        Observable<CertificateModule<CertificateDetailsModule>> observable = mServer.getCertificateDetails(params);
        HttpCall.doCallCertificate(observable, lis, null);
    }

}
