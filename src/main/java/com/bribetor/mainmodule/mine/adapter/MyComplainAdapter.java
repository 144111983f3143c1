/*
 * Binds one row per ComplainDetailModel.ListBean: title, content and a reply line.
 * MySuggestActivity reuses it for suggestions, whose rows are the same bean type.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemMyComplainBinding;
import com.bribetor.mainmodule.mine.model.ComplainDetailModel;

import java.util.List;

/**
 * One complaint or suggestion: its title, text and the reply, if any.
 */
public class MyComplainAdapter extends CommonAdapter<ComplainDetailModel.ListBean, MainItemMyComplainBinding> {

    public MyComplainAdapter(Context context, List<ComplainDetailModel.ListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_my_complain;
    }

    @Override
    public void setData(CommonViewHolder holder, List<ComplainDetailModel.ListBean> list, int position) {
        ComplainDetailModel.ListBean bean = list.get(position);
        binding.tvTitle.setText(bean.getTitle());
        binding.tvContent.setText(bean.getContent());
        // An empty or null reply shows the fixed "暂无回复" text; otherwise the reply follows the
        // "回复：" prefix.
        binding.tvReply.setText(TextUtils.isEmpty(bean.getReply()) ? "暂无回复" : "回复：" + bean.getReply());
    }
}
