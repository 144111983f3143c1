package com.bribetor.gs_zwfw_android.WuWei.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 武威第三方。（微信）
 */
public class WXEntryActivity extends WXCallbackActivity {
}
