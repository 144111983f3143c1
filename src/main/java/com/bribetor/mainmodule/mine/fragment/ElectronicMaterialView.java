/*
 * Builds its own empty-aware RecyclerView in code and fills it from a request keyed by the user's
 * certificate number. The view and its adapter share one list of string maps. initData replaces
 * that list's contents with the parsed reply and notifies the adapter, while a failure only
 * toasts. The hosting activity is held for progress, toasts and the empty view.
 */
package com.bribetor.mainmodule.mine.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.UserInfoModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The electronic materials held under the user's certificate number (a person's ID number, else
 * the company's), one ElectronicMaterialAdapter row each. The Context must be a
 * BaseDataBindingActivity: the rows use it for progress, toasts and the preview page.
 */
public class ElectronicMaterialView extends FrameLayout {

    final BaseDataBindingActivity activity;
    private final List<Map<String, String>> list = new ArrayList<>();
    private final ElectronicMaterialAdapter adapter;

    public ElectronicMaterialView(@NonNull Context context) {
        super(context);
        // The cast throws ClassCastException if the view is created from any other Context.
        activity = (BaseDataBindingActivity) context;
        RecyclerViewForEmpty recyclerView = new RecyclerViewForEmpty(context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        activity.setEmptyView(recyclerView);
        // The adapter receives this view as well as the list, so rows can reach the view and,
        // through the package-visible activity field, the activity.
        adapter = new ElectronicMaterialAdapter(this, context, list);
        recyclerView.setAdapter(adapter);
    }

    public void initData() {
        UserInfoModel user = LoginCacheUtils.getUserInfo();
        activity.showProgress();
        // User type "10" selects the personal certificate number; any other type, null included,
        // selects the company's.
        HttpRequest.getElecList(TextUtils.equals(user.getUserType(), "10") ? user.getUserCertNum() : user.getCorpCertNum(), new CallBackLis<String>() {
            @Override
            public void onSuccess(String code, String json) {
                activity.dismissProgress();
                list.clear();
                // The TypeToken keeps the full List<Map<String, String>> type, which a plain class
                // literal would lose to erasure, so Gson builds string maps.
                list.addAll(new Gson().fromJson(json, new TypeToken<List<Map<String, String>>>() {
                }.getType()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                activity.dismissProgress();
                activity.toast(msg);
            }
        });
    }
}
