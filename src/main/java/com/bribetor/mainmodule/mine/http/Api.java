/*
 * Declares the Retrofit endpoints for certificate, favourite, feedback, electronic-material,
 * complaint, evaluation, case-list and suggestion requests. Each method returns an RxJava
 * Observable. HttpRequest builds the parameters for it and hands it to a handler that matches the
 * declared response wrapper (ResponseModel, ResponseModel1, 3, 4 or 5, CertificateModule, a raw
 * String or a JsonObject). The wrapper chosen here therefore decides which handler can unwrap the
 * response. Several methods share the path interface/link and differ only in the appId and key
 * fields that HttpRequest adds.
 */
package com.bribetor.mainmodule.mine.http;

import com.google.gson.JsonObject;
import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.baselib.net.ResponseModel1;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.ResponseModel5;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    //我的证书
    //列表查询
    @GET("certificate/certList")
    Observable<ResponseModel4<List<CertificateListModel>>> certList(@Query("certType") String certType);

    //获取个人信息对应证书信息
    @GET("certificate/certDetailList")
    Observable<ResponseModel4<ArrayList<CertDetailListModel>>> certDetailList(@Query("userId") String userId, @Query("certId") String certId);

    //暂存/更新证书
    @POST("certificate/save")
    Observable<JsonObject> certSave(@Body RequestBody json);

    //我的收藏
    @POST("collection/matterCollectionPageResult")
    Observable<ResponseModel3<List<FavoriteListResponse>>> getFavoriteList(@Body FavoriteListRequest request);

    //意见反馈
    // 反馈保存
    @POST("feed/feedSave")
    Observable<ResponseModel<String>> feedBack(@Body RequestBody json);

    //我的电子
    //电子证照查询列表
    @FormUrlEncoded
    @POST("electronic/material/list")
    Observable<String> getElecList(@Field("file_holder") String file_holder);

    //文件预览
    @GET("electronic/material/mobilePreview")
    Observable<String> filePreview(@Query("file_code") String file_code);

    /**
     * Same path as getCertificate, but the body comes back as an unparsed String for the caller to
     * read itself.
     */
    @FormUrlEncoded
    @POST("electronic/certificate/retrieval")
    Observable<String> retrieval(@FieldMap Map<String, String> params);

    //我的证书 电子证照通用验证码检索结果
    @FormUrlEncoded
    @POST("electronic/certificate/retrieval")
    Observable<CertificateModule<CertificateListModule>> getCertificate(@FieldMap Map<String, Object> params);

    //我的证书 电子证照通用获取证书内容
    @FormUrlEncoded
    @POST("electronic/certificate/getCertificateViewByCertificateID")
    Observable<CertificateModule<CertificateDetailsModule>> getCertificateDetails(@FieldMap Map<String, Object> params);

    //我的申报信息投诉详情
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel1<ComplainDetailModel>> getComplainDetail(@FieldMap Map<String, Object> params);

    //我的申报信息评价列表
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel1<EvaluateListModel>> getEvaluateList(@FieldMap Map<String, Object> params);

    //我的申报信息评价详情
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel1<EvaluateDetailModel>> getEvaluateDetail(@FieldMap Map<String, String> params);

    //我的申报信息评价提交
    @FormUrlEncoded
    @POST("interface/link")
    Observable<String> evaluateCommit(@FieldMap Map<String, Object> params);

    //我的办件
    @FormUrlEncoded
    @POST("interface/link")
    Observable<List<JsonObject>> getWdbjList(@FieldMap Map<String, Object> params, @Header("token") String token);

    /**
     * Takes a prebuilt JSON body, which HttpRequest.getWdbjDetail fills with the case number.
     */
    @POST("material/details")
    Observable<ResponseModel5<WdbjDetailModel>> getWdbjDetail(@Body RequestBody json);

    //我的诉求
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel1<SuggestListModel>> mySuggestList(@FieldMap Map<String, Object> params);

}
