/*
 * Binds one work item row: the item name, the dealing department after a fixed label, and a tvDeal
 * marker. The marker is shown only when getTerminalDeal() equals "1".
 */
package com.bribetor.mainmodule.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemWorkListBinding;
import com.bribetor.mainmodule.work.model.WorkListModel;

import java.util.List;

public class WorkListAdapter extends CommonAdapter<WorkListModel.ListBean, MainItemWorkListBinding> {

    public WorkListAdapter(Context mContext, List<WorkListModel.ListBean> mList) {
        super(mContext, mList);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_work_list;
    }

    @Override
    public void setData(CommonViewHolder holder, List<WorkListModel.ListBean> mList, int mPos) {
        TextView tvTitle = binding.tvTitle;
        // The department text goes to binding.tvOrg.
        TextView tvDeal = binding.tvDeal;

        tvTitle.setText(mList.get(mPos).getItemName());
        // String concatenation turns a null department into the text "null" after the label.
        binding.tvOrg.setText("实施主体：" + mList.get(mPos).getDealDepartment());
        // TextUtils.equals accepts null, so a null value hides the marker. Both branches set the
        // visibility, because recycled rows would otherwise keep the previous item's state.
        if (TextUtils.equals(mList.get(mPos).getTerminalDeal(), "1")) {
            tvDeal.setVisibility(View.VISIBLE);
        } else {
            tvDeal.setVisibility(View.GONE);
        }
    }

}
