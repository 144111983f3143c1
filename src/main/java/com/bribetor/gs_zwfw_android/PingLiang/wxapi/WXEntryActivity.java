package com.bribetor.gs_zwfw_android.PingLiang.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/*
* 平凉第三方分享（微信）
* */
public class WXEntryActivity extends WXCallbackActivity {
}
