package com.bribetor.mainmodule.service.http;

import com.bribetor.baselib.net.ResponseModel;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.mainmodule.service.model.BaseInfoModel;
import com.bribetor.mainmodule.service.model.CommentModel;
import com.bribetor.mainmodule.service.model.ServiceTypeModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Services (applications): their basic info, comments and use counts. */
public interface Api {

    /**
     * 全部服务，按服务类型分组
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<List<ServiceTypeModel>>> allService(@FieldMap() Map<String, Object> map);

    /**
     * 服务基本信息
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<BaseInfoModel>> appBasicInfo(@FieldMap() Map<String, Object> map);

    /**
     * 评论分页
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel3<List<CommentModel>>> commentPageResult(@FieldMap() Map<String, Object> map);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<Object>> saveComment(@FieldMap() Map<String, Object> map);

    /**
     * 使用次数加一
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel<Object>> useCount(@FieldMap() Map<String, Object> map);
}
