/*
 * Shows a list of WorkListModel rows, each with the task name, the department name after a fixed
 * label, and a deal label that is visible only when the row's single-login flag equals "1".
 * CommonAdapter takes the context and list in its constructor, uses getLayoutRes for the row
 * layout, and calls setData with each position; setData reads the row views through the inherited
 * binding field.
 */
package com.bribetor.baselib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bribetor.baselib.R;
import com.bribetor.baselib.databinding.MainItemWorkListBinding;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * setData uses the inherited binding as MainItemWorkListBinding, which assumes it was inflated from
 * main_item_work_list, the layout returned by getLayoutRes.
 */
public class WorkListAdapter extends CommonAdapter<WorkListModel, MainItemWorkListBinding> {

    public WorkListAdapter(Context mContext, List<WorkListModel> mList) {
        super(mContext, mList);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_work_list;
    }

    @Override
    public void setData(CommonViewHolder holder, List<WorkListModel> mList, final int position) {
        TextView tvTitle = binding.tvTitle;
        TextView tvDeal = binding.tvDeal;
        tvTitle.setText(mList.get(position).getTaskName());
        // The label is joined to getDeptName() with string concatenation, so a null department
        // name is shown as the text null after the label.
        binding.tvOrg.setText("实施主体："+mList.get(position).getDeptName());
        // TextUtils.equals accepts null, so a null flag hides the label rather than throwing. Any
        // value other than exactly "1", such as "0" or " 1", hides it as well. GONE also removes
        // the label's space from the row.
        if (TextUtils.equals(mList.get(position).getAppIsSingleLogin(),"1")){
            tvDeal.setVisibility(View.VISIBLE);
        }else {
            tvDeal.setVisibility(View.GONE);
        }
    }

}
