/*
 * Binds rows of a name plus an icon for a list whose element type is left open, telling the four
 * supported item types apart with instanceof at bind time. Each type supplies its name through its
 * own getter, and only Subscribed and HotBean supply a logo. The click listener given to the
 * constructor is installed on the adapter as it is built.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemHotServiceCommonBinding;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bribetor.mainmodule.subscribe_matter.model.SubscribedMatter;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;
import com.bribetor.mainmodule.work.model.ThemeModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Subscribed services and guides (or, logged out, the popular services and themes) as rows of icon and name.
 */
public class SubscribeAdapter<T> extends CommonAdapter<T, MainItemHotServiceCommonBinding> {

    public SubscribeAdapter(Context context, List<T> list, OnItemClickListener listener) {
        super(context, list);
        setOnItemClickListener(listener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_hot_service_common;
    }

    @Override
    public void setData(CommonViewHolder holder, List<T> list, int position) {
        T item = list.get(position);
        // Starts null so SubscribedMatter and ThemeModel rows, which carry no logo here, load no
        // picture.
        String logo = null;
        if (item instanceof Subscribed) {
            binding.tvName.setText(((Subscribed) item).getAppName());
            logo = ((Subscribed) item).getLogo();
        } else if (item instanceof HomeListModel.HotBean) {
            binding.tvName.setText(((HomeListModel.HotBean) item).getAppName());
            logo = ((HomeListModel.HotBean) item).getLogo();
        } else if (item instanceof SubscribedMatter) {
            binding.tvName.setText(((SubscribedMatter) item).getTitle());
        } else if (item instanceof ThemeModel) {
            binding.tvName.setText(((ThemeModel) item).getName());
        }
        // Glide runs for every row, with or without a logo, so each bind starts a new load into
        // the view; the placeholder is what a row without a logo gets.
        Glide.with(mContext).load(logo).placeholder(R.drawable.main_shape_app_icon).into(binding.ivIcon);
    }
}
