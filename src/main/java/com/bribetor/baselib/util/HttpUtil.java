/*
 * Serialises a map to JSON with Gson and wraps it as an OkHttp request body with media type
 * application/json and UTF-8 charset.
 */
package com.bribetor.baselib.util;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {

    /** The map as a JSON request body. */
    public static RequestBody getRequestBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
