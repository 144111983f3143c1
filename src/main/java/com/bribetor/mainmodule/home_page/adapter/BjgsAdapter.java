/*
 * Binds one list row per handled-matter record. getLayoutRes supplies the row layout, and setData
 * fills the inherited view binding for each position. The row shows the task name, the accepting
 * department, the applicant, the accept date and a status label, all taken from the record at that
 * position.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.DateTimeUtil;
import com.bribetor.mainmodule.BuildConfig;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.Utils;
import com.bribetor.mainmodule.databinding.MainItemBjgsBinding;
import com.bribetor.mainmodule.home_page.model.BjgsListModel;

import java.util.List;

public class BjgsAdapter extends CommonAdapter<BjgsListModel.ListBean, MainItemBjgsBinding> {


    /**
     * 构造方法
     *
     * @param context 上下文
     * @param mDatas  数据集合
     */
    public BjgsAdapter(Context context, List<BjgsListModel.ListBean> mDatas) {
        super(context, mDatas);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_bjgs;
    }

    @Override
    public void setData(CommonViewHolder holder, List<BjgsListModel.ListBean> mDatas, int position) {
        TextView tvProName = binding.tvProName;
        TextView tvAcceptDept = binding.tvAcceptDept;
        TextView tvApplyOrg = binding.tvApplyOrg;
        TextView tvAcceptDate = binding.tvAcceptDate;
        TextView tvStatus = binding.tvStatus;
        // The status background is set to the same opaque color on every bind, so a recycled row
        // does not keep a different color.
        tvStatus.setBackgroundColor(0xFF357AE6);
        // The region of this build is fixed to "LanZhouXinQu"
        if (TextUtils.equals(BuildConfig.FLAVOR, "GanNan") ||
                TextUtils.equals(BuildConfig.FLAVOR, "WuWei")) {
            // The GanNan and WuWei flavors map the result type through their own lookup; any other
            // flavor passes the same code to getStatusNameByCode.
            tvStatus.setText(Utils.getWdbjStatusToGanNan(mDatas.get(position).getResultType()));
        }else {
            // This build's flavour is neither, so this branch is the one always taken.
            tvStatus.setText(Utils.getStatusNameByCode(mDatas.get(position).getResultType()));
        }
        tvProName.setText(mDatas.get(position).getTaskName());
        // Each label is its fixed prefix joined to the raw field, so by Java string concatenation
        // a null orgName shows as the text null after the prefix.
        tvAcceptDept.setText("受理部门："+mDatas.get(position).getOrgName());
        tvAcceptDate.setText("受理日期："+ DateTimeUtil.cutDate(mDatas.get(position).getAcceptDate()));
        tvApplyOrg.setText("申请单位/申请人："+mDatas.get(position).getApplyerName());
    }
}
