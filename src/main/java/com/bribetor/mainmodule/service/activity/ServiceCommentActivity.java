/*
 * Collects a star rating and text for one service and posts them with the cached user's login
 * name. actionStart stores the app id under "appId", which initView reads back. submit validates
 * both inputs and locks the submit button during the request. It then closes the screen on
 * success, or unlocks the button and toasts the error on failure.
 */
package com.bribetor.mainmodule.service.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityServiceCommentBinding;
import com.bribetor.mainmodule.service.http.HttpRequest;

/** The comment form of a service (appId from the intent): stars and text, posted as the logged-in user. */
public class ServiceCommentActivity extends BaseDataBindingActivity<MainActivityServiceCommentBinding> {

    private String appId;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_service_comment;
    }

    @Override
    public void initView() {
        super.initView();
        appId = getIntent().getStringExtra("appId");
        binding.naviBar.setTitle("服务评价");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The cast truncates, so a rating of 3.5 is sent as 3 and anything below 1.0 counts as no
        // rating.
        int score = (int) binding.ratingBar.getRating();
        // Trimming makes whitespace-only text count as empty.
        String content = binding.etContent.getText().toString().trim();
        if (score < 1) {
            toast("请评分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请填写评价内容");
            return;
        }
        // Disabled only after validation passes, so a rejected attempt leaves the button usable,
        // while a second tap cannot send a second comment during a pending request.
        binding.tvSubmit.setEnabled(false);
        showProgress();
        HttpRequest.saveComment(appId, LoginCacheUtils.getUserInfo().getLoginName(), score, content, new CallBackLis<Object>() {
            @Override
            public void onSuccess(String code, Object result) {
                dismissProgress();
                toast("评价成功");
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                binding.tvSubmit.setEnabled(true);
                toast(msg);
            }
        });
    }

    public static void actionStart(Context context, String appId) {
        Intent intent = new Intent(context, ServiceCommentActivity.class);
        intent.putExtra("appId", appId);
        context.startActivity(intent);
    }
}
