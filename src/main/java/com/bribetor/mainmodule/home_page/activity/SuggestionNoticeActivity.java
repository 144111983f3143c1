/*
 * Shows the suggestion notice and lets the user continue only after the agree box is checked. The
 * next button then passes the suggestion form URL and the title 我要建议 to WebActivity.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivitySuggestionNoticeBinding;

/**
 * 我要建议：须知。Once the notice is agreed to, the next button opens the suggestion form.
 */
public class SuggestionNoticeActivity extends BaseDataBindingActivity<MainActivitySuggestionNoticeBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_suggestion_notice;
    }

    @Override
    public void initView() {
        super.initView();
        // The three notice items are fixed in code, one item per line.
        binding.tvNotice.setText("1. 请如实填写建议内容，文明用语，不得含有违法或侮辱性内容。\n"
                + "2. 建议提交后，相关部门将在15个工作日内答复，答复结果可在“我的建议”中查看。\n"
                + "3. 涉及诉讼、仲裁等法定途径解决的事项，请依法通过相应途径办理。");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.tvNext.setOnClickListener(v -> {
            // If the box is unchecked, the user gets a toast and no page opens.
            if (!binding.cbAgree.isChecked()) {
                toast("请先阅读并同意须知");
                return;
            }
            WebActivity.actionStart(_context, "http://gov-portal.example/frontPage/#/suggest", "我要建议");
        });
    }

    /**
     * Starts the notice screen with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SuggestionNoticeActivity.class);
        context.startActivity(intent);
    }
}
