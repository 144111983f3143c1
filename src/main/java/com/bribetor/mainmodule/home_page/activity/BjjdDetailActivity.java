/*
 * Shows one case's details from Intent extras. actionStart packs five fields under fixed keys, and
 * initView reads them back under the same keys into the status label and the key-value rows. The
 * status and the completion time both depend on whether resultDate is empty.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityBjjdDetailBinding;

/**
 * 办件进度：a case found by BjjdcxActivity; finished once it has a result date.
 */
public class BjjdDetailActivity extends BaseDataBindingActivity<MainActivityBjjdDetailBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_bjjd_detail;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        String resultDate = intent.getStringExtra("resultDate");
        // A null or empty resultDate reads as 办理中 (in progress). Any other text, such as a date,
        // reads as 已办结.
        binding.tvStatus.setText(TextUtils.isEmpty(resultDate) ? "办理中" : "已办结");
        binding.kvSbh.setValueText(intent.getStringExtra("projectNo"));
        binding.kvSxmc.setValueText(intent.getStringExtra("taskName"));
        binding.kvSjdw.setValueText(intent.getStringExtra("orgName"));
        binding.kvSlsj.setValueText(intent.getStringExtra("acceptDate"));
        // Without a result date, the completion row shows a dash instead of a blank.
        binding.kvBjsj.setValueText(TextUtils.isEmpty(resultDate) ? "—" : resultDate);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }

    public static void actionStart(Context context, String projectNo, String taskName, String orgName, String acceptDate, String resultDate) {
        Intent intent = new Intent(context, BjjdDetailActivity.class);
        // These keys must stay equal to the ones initView reads.
        intent.putExtra("projectNo", projectNo);
        intent.putExtra("taskName", taskName);
        intent.putExtra("orgName", orgName);
        intent.putExtra("acceptDate", acceptDate);
        intent.putExtra("resultDate", resultDate);
        context.startActivity(intent);
    }
}
