/*
 * Takes a case number from the input, asks HttpRequest.bjgsDetail for it and, on a hit, opens
 * BjjdDetailActivity with the first match's fields. showProgress is called before the request and
 * dismissProgress in both callbacks, and empty input never reaches the network.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityBjjdcxBinding;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.home_page.model.BjgsDetailModel;

/**
 * 办件进度查询：looks a case up by its number and shows its progress.
 */
public class BjjdcxActivity extends BaseDataBindingActivity<MainActivityBjjdcxBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_bjjdcx;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tvQuery.setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, so it is rejected below.
            String projectNo = binding.etProjectNo.getText().toString().trim();
            if (TextUtils.isEmpty(projectNo)) {
                toast("请输入办件申报号");
                return;
            }
            showProgress();
            HttpRequest.bjgsDetail(projectNo, new CallBackLis<BjgsDetailModel>() {
                @Override
                public void onSuccess(String code, BjgsDetailModel data) {
                    dismissProgress();
                    // A null or empty list means no case matched; the user gets a toast and stays
                    // on this screen.
                    if (data.getList() == null || data.getList().isEmpty()) {
                        toast("未查到该办件");
                        return;
                    }
                    // Only the first entry is shown, even when several come back.
                    BjgsDetailModel.ListBean bean = data.getList().get(0);
                    BjjdDetailActivity.actionStart(_context, bean.getProjectNo(), bean.getTaskName(), bean.getOrgName(),
                            bean.getAcceptDate(), bean.getResultDate());
                }

                @Override
                public void onFailure(String code, String msg) {
                    // On failure, the message from the callback is shown as it is.
                    dismissProgress();
                    toast(msg);
                }
            });
        });
    }

    /**
     * Opens the query screen and takes no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BjjdcxActivity.class);
        context.startActivity(intent);
    }
}
