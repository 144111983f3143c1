/*
 * Declares the single Retrofit call for the user's subscribed matters. It is posted form-encoded
 * to the shared interface/link path and answered as a paged ResponseModel3 list.
 */
package com.bribetor.mainmodule.subscribe_matter.http;

import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.mainmodule.subscribe_matter.model.SubscribedMatter;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    /**
     * 已订阅事项分页
     */
    @FormUrlEncoded
    @POST("interface/link")
    Observable<ResponseModel3<List<SubscribedMatter>>> getSubscribeMatterList(@FieldMap() Map<String, Object> map);
}
