/*
 * Launch screen that runs a full-screen countdown on a CircleProgress and, when it ends, routes to
 * "/main/main" through ARouter and closes itself. When the activity was opened with a data URI,
 * its appUrl, appName and appId query parameters are forwarded as string extras and the route uses
 * FLAG_ACTIVITY_CLEAR_TOP; without a URI the route opens with no extras.
 */
package com.bribetor.loginmodule;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.widget.CircleProgress;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.login_activity_splash);
        Uri uri = getIntent().getData();
        final CircleProgress circle_progress = findViewById(R.id.circle_progress);
        circle_progress.setOnClickListener(circle_progress);
        circle_progress.setTimeFinishListener(() -> {
            circle_progress.setViewText("加载中", 30);
            if (uri == null) {
                ARouter.getInstance().build("/main/main").navigation();
            } else {
                String appUrl = uri.getQueryParameter("appUrl");
                String appName = uri.getQueryParameter("appName");
                String appId = uri.getQueryParameter("appId");
                ARouter.getInstance().build("/main/main")
                        .withString("appUrl", appUrl)
                        .withString("appName", appName)
                        .withString("appId", appId)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation();
            }
            // The splash finishes after navigating so that back does not return to it.
            finish();
        });
        circle_progress.startTime();
    }
}
