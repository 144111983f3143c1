package com.bribetor.gs_zwfw_android.LanZhouXinQu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/*
* 兰州新区第三方分享（微信）
* */
public class WXEntryActivity extends WXCallbackActivity {
}
