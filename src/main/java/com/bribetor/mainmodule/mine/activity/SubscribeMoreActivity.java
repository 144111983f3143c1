/*
 * Shows the logged-in user's subscriptions of a single type, chosen by the "type" extra, under the
 * title passed in the "title" extra. initData checks the login cache, then sends one of two
 * requests with a callback built by callback(). On success a new SubscribeAdapter over the
 * returned data replaces whatever adapter the list had. On failure the message is toasted.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivitySubscribeMoreBinding;
import com.bribetor.mainmodule.mine.adapter.SubscribeAdapter;
import com.bribetor.mainmodule.subscribe_matter.model.SubscribedMatter;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;

import java.util.List;

/**
 * All of the user's subscriptions of one type: "dyfw" services or "dybszn" guides.
 */
public class SubscribeMoreActivity extends BaseDataBindingActivity<MainActivitySubscribeMoreBinding> {

    private static final int PAGE_SIZE = 100;

    public static void actionStart(Context context, String title, String type) {
        context.startActivity(new Intent(context, SubscribeMoreActivity.class)
                .putExtra("title", title)
                .putExtra("type", type));
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_subscribe_more;
    }

    @Override
    public void initView() {
        super.initView();
        binding.naviBar.setTitle(getIntent().getStringExtra("title"));
        setEmptyView(binding.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        // Logged out, or with no cached user info, no request is made and the list stays unfilled.
        if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null) {
            return;
        }
        String loginName = LoginCacheUtils.getUserInfo().getLoginName();
        // Every type other than "dybszn", a missing extra included, takes the service request.
        if ("dybszn".equals(getIntent().getStringExtra("type"))) {
            // The two requests pass 1 and PAGE_SIZE in opposite argument positions, so keep each
            // call's order as it is.
            com.bribetor.mainmodule.subscribe_matter.http.HttpRequest.getSubscribeMatterList(1, PAGE_SIZE, loginName, callback());
        } else {
            com.bribetor.mainmodule.subscribe_service.http.HttpRequest.getSubscribeServiceList(PAGE_SIZE, 1, loginName, callback());
        }
    }

    /**
     * Calling this starts the progress indicator, so it must be called exactly once per request,
     * and each of the two callbacks dismisses it. T is inferred from the request it is passed to.
     */
    private <T> HttpCall.Callback<ResponseModel3<List<T>>> callback() {
        showProgress();
        return new HttpCall.Callback<ResponseModel3<List<T>>>() {
            @Override
            public void onSuccess(ResponseModel3<List<T>> model) {
                dismissProgress();
                binding.recyclerView.setAdapter(new SubscribeAdapter<>(_context, model.getData(), null));
            }

            @Override
            public void onFailed(String msg) {
                dismissProgress();
                toast(msg);
            }
        };
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }
}
