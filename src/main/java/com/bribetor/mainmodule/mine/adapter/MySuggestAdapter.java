package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemMySuggestBinding;
import com.bribetor.mainmodule.mine.model.SuggestListModel;

import java.util.List;

/**
 * One suggestion: its title, text and the reply, if any.
 */
public class MySuggestAdapter extends CommonAdapter<SuggestListModel.ListBean, MainItemMySuggestBinding> {

    public MySuggestAdapter(Context context, List<SuggestListModel.ListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_my_suggest;
    }

    @Override
    public void setData(CommonViewHolder holder, List<SuggestListModel.ListBean> list, int position) {
        SuggestListModel.ListBean bean = list.get(position);
        binding.tvTitle.setText(bean.getTitle());
        binding.tvContent.setText(bean.getContent());
        binding.tvReply.setText(TextUtils.isEmpty(bean.getReply()) ? "暂无回复" : "回复：" + bean.getReply());
    }
}
