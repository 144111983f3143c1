package com.bribetor.gs_zwfw_android.GanNan.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/*
* 甘南第三方分享（微信）
* */
public class WXEntryActivity extends WXCallbackActivity {
}
