/*
 * Binds each evaluation case to a row: the matter's name, its acceptance time after a fixed label,
 * and a status word chosen from the evaluated flag.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemEvaluationBinding;
import com.bribetor.mainmodule.mine.model.EvaluateListModel;

import java.util.List;

/**
 * One case to evaluate: its matter, when it was accepted and whether it is evaluated yet.
 */
public class EvaluationAdapter extends CommonAdapter<EvaluateListModel.ListBean, MainItemEvaluationBinding> {

    public EvaluationAdapter(Context context, List<EvaluateListModel.ListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_evaluation;
    }

    @Override
    public void setData(CommonViewHolder holder, List<EvaluateListModel.ListBean> list, int position) {
        // The bean is taken from the list passed in by position, and its values are written into
        // the adapter's binding for that row.
        EvaluateListModel.ListBean bean = list.get(position);
        binding.tvTitle.setText(bean.getServName());
        binding.tvDate.setText("受理时间：" + bean.getAcceptTime());
        // TextUtils.equals tolerates null, so a missing flag shows "待评价" like any value other than
        // "1".
        binding.tvStatus.setText(TextUtils.equals(bean.getEvaluated(), "1") ? "已评价" : "待评价");
    }
}
