package com.bribetor.gs_zwfw_android.BaiYin.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/*
* 白银市第三方分享（微信）
* */
public class WXEntryActivity extends WXCallbackActivity {
}
