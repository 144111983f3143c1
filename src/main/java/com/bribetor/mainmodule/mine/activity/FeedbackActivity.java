/*
 * Reads the trimmed text and refuses it when empty. Otherwise it adds the cached user's login
 * name, user name and mobile, then posts the feedback. On success the server's message is shown
 * and the screen closes; on failure the screen stays open so the user can try again.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityFeedbackBinding;
import com.bribetor.mainmodule.mine.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the user's feedback text with who wrote it; an empty text is refused before any request.
 */
public class FeedbackActivity extends BaseDataBindingActivity<MainActivityFeedbackBinding> {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_feedback;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.btnCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimming first means text made only of spaces or line breaks counts as empty.
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        // The sender comes from the login cache, not from the form, and the login name goes out as
        // userId.
        UserInfoModel user = LoginCacheUtils.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("userId", user.getLoginName());
        params.put("userName", user.getUserName());
        params.put("phone", user.getUserMobile());
        showProgress();
        HttpRequest.feedBack(params, new CallBackLis<String>() {
            @Override
            public void onSuccess(String code, String msg) {
                dismissProgress();
                // The message shown here is the one the server returns, not fixed text.
                toast(msg);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }
}
