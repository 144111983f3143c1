/*
 * Binds a plain list of strings, one per row, each string set as that row's title text as it
 * stands, with no parsing or formatting.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemPolicyInfoBinding;

import java.util.List;

/**
 * The policy news the user subscribes to, one title a row.
 */
public class PolicyInfoAdapter extends CommonAdapter<String, MainItemPolicyInfoBinding> {

    public PolicyInfoAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_policy_info;
    }

    @Override
    public void setData(CommonViewHolder holder, List<String> list, int position) {
        binding.tvTitle.setText(list.get(position));
    }
}
