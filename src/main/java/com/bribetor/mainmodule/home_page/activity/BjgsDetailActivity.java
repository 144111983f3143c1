/*
 * Shows the details of a single case, filled from one of two sources. The projectNo extra leads to
 * a detail lookup over the network, whose first result entry fills the fields. The serialized
 * WdbjListModel extra fills the same fields directly with no request. Each of the two actionStart
 * overloads puts exactly one of these extras. The status label's text depends on the build flavor,
 * and initView gives it white text and side padding before either path colours its background.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.mainmodule.BuildConfig;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.Utils;
import com.bribetor.mainmodule.databinding.MainActivityBjgsDetailBinding;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.home_page.model.BjgsDetailModel;
import com.bribetor.mainmodule.mine.model.WdbjListModel;

public class BjgsDetailActivity extends BaseDataBindingActivity<MainActivityBjgsDetailBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.main_activity_bjgs_detail;
    }

    @Override
    public void initView() {
        super.initView();
        TextView tvDqblzt = binding.tvDqblzt;
        tvDqblzt.setTextColor(Color.WHITE);
        // The padding_small dimension is truncated to whole pixels and applied only to the left
        // and right.
        int padding = (int)getResources().getDimension(R.dimen.padding_small);
        tvDqblzt.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void initData() {
        super.initData();

        // projectNo is tested first, so it takes precedence if both extras are present; with
        // neither extra no field is filled.
        if (getIntent().hasExtra("projectNo")) {
            String projectNo = getIntent().getStringExtra("projectNo");
            showProgress();
            HttpRequest.bjgsDetail(projectNo, new CallBackLis<BjgsDetailModel>() {
                @Override
                public void onSuccess(String code, BjgsDetailModel data) {
                    dismissProgress();
                    // Only the first entry of the response is shown; an answer without one leaves
                    // the fields unfilled.
                    if (data == null || data.getList() == null || data.getList().isEmpty()) {
                        return;
                    }
                    BjgsDetailModel.ListBean bean = data.getList().get(0);
                    binding.kvSbh.setValueText(bean.getProjectNo());
                    binding.kvSxmc.setValueText(bean.getTaskName());
                    binding.kvSbmc.setValueText(bean.getTaskName());
                    binding.tvSqdwSqr.setText(bean.getApplyerName());
                    binding.kvSjdw.setValueText(bean.getOrgName());
                    binding.kvSljbr.setValueText(bean.getHandleUserName());
                    // For the GanNan and WuWei flavors the project type is turned into a status
                    // text by Utils. All other flavors infer the status from the result date
                    // alone.
                    if(TextUtils.equals(BuildConfig.FLAVOR, "GanNan") || TextUtils.equals(BuildConfig.FLAVOR, "WuWei")){
                        binding.tvDqblzt.setText(Utils.getWdbjStatusToGanNan(bean.getProjectType()));
                    }else {
                        // TextUtils.isEmpty treats null and "" alike, so a case without a result
                        // date is shown as still being handled, and any date means it has been
                        // completed.
                        if(TextUtils.isEmpty(bean.getResultDate())){
                            binding.tvDqblzt.setText("办理中");
                        }else{
                            binding.tvDqblzt.setText("已办结");
                        }
                    }
                    // A fixed opaque ARGB blue is used here, while the other path takes
                    // R.color.blue from resources.
                    binding.tvDqblzt.setBackgroundColor(0xff357ae6);
                    binding.kvSlsj.setValueText(bean.getAcceptDate());
                }

                @Override
                public void onFailure(String code, String message) {
                    dismissProgress();
                    toast(message);
                }
            });
        } else if (getIntent().hasExtra("wdbjListModel")){
            // The cast depends on the extra having been stored as a WdbjListModel by the second
            // actionStart overload.
            WdbjListModel wdbjListModel = (WdbjListModel)getIntent().getSerializableExtra("wdbjListModel");

            binding.kvSbh.setValueText(wdbjListModel.getServcode());
            binding.kvSxmc.setValueText(wdbjListModel.getServname());
            binding.kvSbmc.setValueText(wdbjListModel.getProjectname());
            binding.tvSqdwSqr.setText(wdbjListModel.getCASEAPPLICANT());
            binding.kvSjdw.setValueText(wdbjListModel.getDeptname());
            binding.kvSljbr.setValueText(wdbjListModel.getAcceptpeople());
            int color = getResources().getColor(R.color.blue);
            if(TextUtils.equals(BuildConfig.FLAVOR, "GanNan") || TextUtils.equals(BuildConfig.FLAVOR, "WuWei")){
                binding.tvDqblzt.setText(Utils.getWdbjStatusToGanNan(wdbjListModel.getCasestatus()));
            }else {
                // Outside those two flavors the case status code is mapped to a name by
                // Utils.getStatusNameByCode instead of a date check.
                binding.tvDqblzt.setText(Utils.getStatusNameByCode(wdbjListModel.getCasestatus()));
            }
            binding.tvDqblzt.setBackgroundColor(color);
            binding.kvSlsj.setValueText(wdbjListModel.getCasestartdatetime());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }

    /**
     * Opens the network-lookup path of initData.
     */
    public static void actionStart(Context context, String projectNo) {
        Intent intent = new Intent(context, BjgsDetailActivity.class);
        intent.putExtra("projectNo", projectNo);
        context.startActivity(intent);
    }

    /**
     * Opens the path that needs no request; the model travels as a Serializable extra.
     */
    public static void actionStart(Context context, WdbjListModel wdbjListModel) {
        Intent intent = new Intent(context, BjgsDetailActivity.class);
        intent.putExtra("wdbjListModel", wdbjListModel);
        context.startActivity(intent);
    }
}
