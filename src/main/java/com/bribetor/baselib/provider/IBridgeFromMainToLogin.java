package com.bribetor.baselib.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.google.gson.JsonObject;

/**
 * 登录模块调用主模块的服务
 */
public interface IBridgeFromMainToLogin extends IProvider {

    /**
     * 暂存/更新证件
     */
    void certSave(String certId, String userId, String frontCard, String backCard, CallBackLis<JsonObject> callBackLis);
}
