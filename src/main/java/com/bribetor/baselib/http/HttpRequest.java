/*
 * Builds the form for each request, adds the service key and hands the Api call to HttpCall, which
 * answers the listener on the main thread. getAccessToken stores the returned token in
 * RetrofitHelper before the listener hears of it, so calls made from its onSuccess, such as the
 * ticket and token requests, already carry the header. determine and Certificates take the raw
 * reply with no envelope check; getThemeList reads ResponseModel4, where code 0 is success; the
 * rest read ResponseModel, where it is 200. No flag is passed, so listeners always get null as
 * code.
 */
package com.bribetor.baselib.http;

import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.model.TokenModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the account system, and the themes of matters. Every form carries its key; tickets
 * and tokens need the app's access token, which getAccessToken keeps in RetrofitHelper.
 */
public class HttpRequest {

    /**
     * A new proxy on each call, over the one shared Retrofit of RetrofitHelper.
     */
    private static Api api() {
        return RetrofitHelper.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * 获取access_token. Callers take the answer as a TokenModel or as the token text, whichever
     * type their listener names.
     */
    @SuppressWarnings("unchecked")
    public static <T> void getAccessToken(String appMark, CallBackLis<T> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("appmark", appMark);
        map.put("key", "YOUR_ACCESS_TOKEN_KEY");
        HttpCall.doCall(api().getAccessToken(map), new CallBackLis<TokenModel>() {
            @Override
            public void onSuccess(String code, TokenModel model) {
                // Stored before the listener runs, so requests it starts carry the access_token
                // header.
                RetrofitHelper.getInstance().setAccess_token(model.getToken());
                // Example: an anonymous new CallBackLis<String>() receives the token text, a new
                // CallBackLis<TokenModel>() the model itself.
                lis.onSuccess(code, (T) (wantsText(lis) ? model.getToken() : model));
            }

            @Override
            public void onFailure(String code, String msg) {
                lis.onFailure(code, msg);
            }
        }, null);
    }

    private static boolean wantsText(CallBackLis<?> lis) {
        // Reads the type arguments of the interfaces the listener's own class names; only a class
        // that directly implements CallBackLis with String gets text, every other listener gets
        // the model.
        for (Type type : lis.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == String.class) {
                return true;
            }
        }
        return false;
    }

    /**
     * 生成自然人ticket：loginName、pwd、appmark 均为SM4密文
     */
    public static void genGsNatureTicket(Map<String, Object> map, CallBackLis<String> lis) {
        // The key goes into the caller's own map, replacing any key already there.
        map.put("key", "YOUR_NATURE_TICKET_KEY");
        HttpCall.doCall(api().genTicket(map), lis, null);
    }

    /**
     * 生成法人ticket
     */
    public static void genGsCorpTicket(Map<String, Object> map, CallBackLis<String> lis) {
        map.put("key", "YOUR_CORP_TICKET_KEY");
        HttpCall.doCall(api().genTicket(map), lis, null);
    }

    public static void getGsNaturalTokenWithTicket(String ticket, CallBackLis<String> lis) {
        // The ticket forms differ only in their key.
        HttpCall.doCall(api().getTokenWithTicket(ticketForm(ticket, "YOUR_NATURE_TOKEN_KEY")), lis, null);
    }

    public static void getGsCorpTokenWithTicket(String ticket, CallBackLis<String> lis) {
        HttpCall.doCall(api().getTokenWithTicket(ticketForm(ticket, "YOUR_CORP_TOKEN_KEY")), lis, null);
    }

    private static Map<String, Object> ticketForm(String ticket, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("ticket", ticket);
        map.put("key", key);
        return map;
    }

    /**
     * 扫码登录：用户token确认二维码token
     */
    public static void determine(String qrToken, String userToken, CallBackLis<String> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", qrToken);
        map.put("userToken", userToken);
        map.put("key", "YOUR_DETERMINE_KEY");
        // Any reply that arrives is passed on as text; only a transport or conversion error
        // reaches onFailure, so the caller reads the outcome from the JSON.
        HttpCall.doCallWithoutIntercept(api().determine(map), lis, null);
    }

    /**
     * 人脸登录前查询认证状态：code 4 可刷脸，2 未认证，3 认证待完善（data.id）
     */
    public static void Certificates(String loginName, CallBackLis<JsonObject> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("key", "YOUR_CERTIFICATES_KEY");
        // The code values listed above are not checked here; the listener gets the whole object
        // and decides.
        HttpCall.doCallWithoutIntercept(api().certificates(map), lis, null);
    }

    /**
     * 主题分类：type 为 gr（个人）或 fr（法人），name 为空时不按名称查询
     */
    public static void getThemeList(String type, String name, CallBackLis<ThemeListModel> lis) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Only a null name is left out of the form.
        if (name != null) {
            map.put("name", name);
        }
        map.put("key", "YOUR_THEME_CATEGORY_KEY");
        // doCall4 because the theme service answers with the ResponseModel4 envelope.
        HttpCall.doCall4(api().getThemeList(map), lis, null);
    }
}
