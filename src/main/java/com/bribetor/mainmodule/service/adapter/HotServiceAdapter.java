/*
 * Shows each hot-service item as a row holding its app name and logo. The base CommonAdapter holds
 * the context and list and supplies the row binding; this class only names the row layout and
 * fills the row for a position.
 */
package com.bribetor.mainmodule.service.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemHotServiceCommonBinding;
import com.bribetor.mainmodule.home_page.model.HomeListModel;

import java.util.List;

/** Apps as rows of icon and name. */
public class HotServiceAdapter<T extends HomeListModel.HotBean> extends CommonAdapter<T, MainItemHotServiceCommonBinding> {

    public HotServiceAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_hot_service_common;
    }

    @Override
    public void setData(CommonViewHolder holder, List<T> list, int position) {
        // The name and the logo are both read from the item at position, so the row always matches
        // list order.
        binding.tvName.setText(list.get(position).getAppName());
        // Glide loads the logo address asynchronously into the icon, bound to mContext's
        // lifecycle.
        Glide.with(mContext).load(list.get(position).getLogo()).into(binding.ivIcon);
    }
}
