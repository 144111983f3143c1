/*
 * Stand-in for UMeng share's WeChat callback screen (a sign-in and share service, not rebuilt):
 * no WeChat answer can reach this machine, so it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
