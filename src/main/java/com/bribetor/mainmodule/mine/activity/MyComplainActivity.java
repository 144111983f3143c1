/*
 * Each run of initData, at start and on every change of the status group, reloads the complaints
 * for the chosen status and replaces the shown rows. The login name goes in encrypted; if
 * encrypting throws, its message is shown and nothing is requested.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityMyComplainBinding;
import com.bribetor.mainmodule.mine.adapter.MyComplainAdapter;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.bribetor.mainmodule.mine.model.ComplainDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's complaints in progress ("0") or finished ("1"), as the status buttons choose.
 */
public class MyComplainActivity extends BaseDataBindingActivity<MainActivityMyComplainBinding> {

    private final List<ComplainDetailModel.ListBean> list = new ArrayList<>();
    private MyComplainAdapter adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyComplainActivity.class));
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_my_complain;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyView(binding.recyclerView);
        adapter = new MyComplainAdapter(_context, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, Object> params = new HashMap<>();
        // Only rb_done gives "1"; any other checked button, or none at all, asks for "0".
        params.put("type", binding.rgStatus.getCheckedRadioButtonId() == R.id.rb_done ? "1" : "0");
        params.put("pageid", 1);
        // Fixed at page 1 with 20 rows; nothing here asks for a later page.
        params.put("pagenum", 20);
        try {
            params.put("loginname", HttpRequest.encryptedLoginName());
        } catch (Exception e) {
            toast(e.getMessage());
            return;
        }
        showProgress();
        HttpRequest.getComplainDetail(params, new CallBackLis<ComplainDetailModel>() {
            @Override
            public void onSuccess(String code, ComplainDetailModel model) {
                dismissProgress();
                // Clearing before adding keeps the two statuses' rows from mixing when the user
                // switches.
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
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        // Each change of the checked button starts a new request. initData reads the checked id
        // itself, so the listener's checkedId goes unused.
        binding.rgStatus.setOnCheckedChangeListener((group, checkedId) -> initData());
    }
}
