/*
 * Implements the main-to-login bridge and registers it with ARouter under a route path so other
 * modules can look it up by that path. Its only real work is forwarding a certificate save to this
 * module's HTTP layer; the result goes straight to the caller's callback.
 */
package com.bribetor.mainmodule.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IBridgeFromMainToLogin;
import com.bribetor.mainmodule.mine.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/bridge/main2login")
public class BridgeFromMainToLoginImpl implements IBridgeFromMainToLogin {

    @Override
    public void certSave(String certId, String userId, String frontCard, String backCard, CallBackLis<JsonObject> callBackLis) {
        // Packs the four arguments under fixed keys. A null argument is stored as a null value,
        // since HashMap accepts null values.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("certId",certId);
        map.put("userId",userId);
        map.put("frontCard",frontCard);
        map.put("backCard",backCard);
        HttpRequest.certSave(map, callBackLis);
    }

    /**
     * Nothing is set up here, and the context is not kept.
     */
    @Override
    public void init(Context context) {

    }
}
