/*
 * Shows the complaint notice and lets the user go on only once the agree box is checked. The next
 * button then hands the complaint form URL and the title 我要投诉 to WebActivity.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityComplainNoticeBinding;

/**
 * 我要投诉：须知。Once the notice is agreed to, the next button opens the complaint form.
 */
public class ComplainNoticeActivity extends BaseDataBindingActivity<MainActivityComplainNoticeBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_complain_notice;
    }

    @Override
    public void initView() {
        super.initView();
        // The three notice items are fixed in code, one item per line.
        binding.tvNotice.setText("1. 请如实反映投诉事项，提供被投诉单位或人员及事实经过。\n"
                + "2. 投诉受理后，相关部门将在15个工作日内处理并答复，结果可在“我的投诉”中查看。\n"
                + "3. 涉及诉讼、仲裁等法定途径解决的事项，请依法通过相应途径办理。");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tvNext.setOnClickListener(v -> {
            // If the box is unchecked, a toast asks for agreement and nothing opens.
            if (!binding.cbAgree.isChecked()) {
                toast("请先阅读并同意须知");
                return;
            }
            WebActivity.actionStart(_context, "http://gov-portal.example/frontPage/#/complain", "我要投诉");
        });
    }

    /**
     * Starts the notice screen with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ComplainNoticeActivity.class);
        context.startActivity(intent);
    }
}
