package com.bribetor.gs_zwfw_android.GaoXinQu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/*
* 高新区第三方分享（微信）
* */
public class WXEntryActivity extends WXCallbackActivity {
}
