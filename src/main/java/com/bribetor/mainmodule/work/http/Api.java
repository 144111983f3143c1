/*
 * Declares the work module's four calls: themes, application materials, submit and result. All are
 * form-encoded to the shared interface/link path and answered as ResponseModel4, which HttpRequest
 * passes to HttpCall.doCall4.
 */
package com.bribetor.mainmodule.work.http;

import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.mainmodule.work.model.ApplyInitModel;
import com.bribetor.mainmodule.work.model.SubmitResultModel;
import com.bribetor.mainmodule.work.model.ThemeModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * applyInit, applySubmit and applyResult form one flow: load materials, submit them for a number,
 * then look up that number.
 */
public interface Api {

    /**
     * 办事主题
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<List<ThemeModel>>> getThemeList(@FieldMap() Map<String, Object> map);

    /**
     * 申报结果
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<SubmitResultModel>> applyResult(@FieldMap() Map<String, Object> map);

    /**
     * 申报材料
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<ApplyInitModel>> applyInit(@FieldMap() Map<String, Object> map);

    /**
     * 提交申报
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel4<String>> applySubmit(@FieldMap() Map<String, Object> map);
}
