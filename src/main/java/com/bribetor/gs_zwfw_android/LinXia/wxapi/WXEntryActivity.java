package com.bribetor.gs_zwfw_android.LinXia.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/*
* 临夏第三方分享（微信）
* */
public class WXEntryActivity extends WXCallbackActivity {
}
