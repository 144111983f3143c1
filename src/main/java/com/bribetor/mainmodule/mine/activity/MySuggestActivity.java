/*
 * Lists the logged-in user's suggestions of one status in a RecyclerView that has an empty view.
 * The radio group picks the status, and every change of the checked button calls initData again.
 * initData fetches page 1 for that status, replaces the contents of the list the adapter reads,
 * and redraws the list. Progress is shown before each request and dismissed on success, on
 * failure, or when the call throws.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityMySuggestBinding;
import com.bribetor.mainmodule.mine.adapter.MyComplainAdapter;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.bribetor.mainmodule.mine.model.SuggestListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's suggestions in progress ("0") or finished ("1"), as the status buttons choose.
 */
public class MySuggestActivity extends BaseDataBindingActivity<MainActivityMySuggestBinding> {

    /**
     * Owned here and handed to the adapter once, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private final List<SuggestListModel.ListBean> list = new ArrayList<>();
    private MyComplainAdapter adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MySuggestActivity.class));
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_my_suggest;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyView(binding.recyclerView);
        // initData writes into this adapter, so initView must have run before any initData call.
        adapter = new MyComplainAdapter(_context, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Any checked id other than rb_done, including none checked, asks for status "0".
        String status = binding.rgStatus.getCheckedRadioButtonId() == R.id.rb_done ? "1" : "0";
        // The catch covers exceptions thrown while the request is being set up, so the progress
        // shown just before is still dismissed.
        try {
            showProgress();
            HttpRequest.mySuggestList(status, 1, new CallBackLis<SuggestListModel>() {
                @Override
                public void onSuccess(String code, SuggestListModel model) {
                    dismissProgress();
                    list.clear();
                    list.addAll(model.getList());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String code, String msg) {
                    dismissProgress();
                    toast(msg);
                }
            });
        } catch (Exception e) {
            dismissProgress();
            toast(e.getMessage());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.rgStatus.setOnCheckedChangeListener((group, checkedId) -> initData());
    }
}
