package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemHotServiceCommonBinding;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The home tab's services (subscribed or popular): icon and name, then one more tile, 更多. */
public class HotServiceAdapter extends CommonAdapter<HomeListModel.HotBean, MainItemHotServiceCommonBinding> {

    public HotServiceAdapter(Context context, List<? extends HomeListModel.HotBean> list) {
        super(context, new ArrayList<>(list));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_hot_service_common;
    }

    @Override
    public void setData(CommonViewHolder holder, List<HomeListModel.HotBean> list, int position) {
        if (position == list.size()) {
            binding.tvName.setText("更多");
            binding.ivIcon.setImageResource(R.drawable.main_shape_icon_grey);
            return;
        }
        binding.tvName.setText(list.get(position).getAppName());
        Glide.with(mContext).load(list.get(position).getLogo()).into(binding.ivIcon);
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }
}
