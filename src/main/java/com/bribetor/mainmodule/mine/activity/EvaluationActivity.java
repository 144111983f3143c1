/*
 * The request is sent from onResume and the reply replaces the shown rows. The login name goes in
 * encrypted; if encrypting throws, its message is shown and no request is made. The adapter and
 * the click handler share one list, so a tapped row's doId comes from whatever was last loaded.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityEvaluationBinding;
import com.bribetor.mainmodule.mine.adapter.EvaluationAdapter;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.bribetor.mainmodule.mine.model.EvaluateListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's cases to evaluate, read again on each return (an evaluation may have been given);
 * a row opens its evaluation.
 */
public class EvaluationActivity extends BaseDataBindingActivity<MainActivityEvaluationBinding> {

    private final List<EvaluateListModel.ListBean> list = new ArrayList<>();
    private EvaluationAdapter adapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, EvaluationActivity.class));
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_evaluation;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyView(binding.recyclerView);
        adapter = new EvaluationAdapter(_context, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> params = new HashMap<>();
        // The page is fixed at 1 and its size at 20; nothing here asks for a later page.
        params.put("pageid", 1);
        params.put("pagenum", 20);
        try {
            params.put("loginname", HttpRequest.encryptedLoginName());
        } catch (Exception e) {
            toast(e.getMessage());
            return;
        }
        showProgress();
        HttpRequest.getEvaluateList(params, new CallBackLis<EvaluateListModel>() {
            @Override
            public void onSuccess(String code, EvaluateListModel model) {
                dismissProgress();
                // Clearing before adding replaces the rows instead of piling the same cases up
                // again on each resume.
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
        adapter.setOnItemClickListener((holder, position) -> EvaluationDetailActivity.actionStart(_context, list.get(position).getDoId()));
    }
}
