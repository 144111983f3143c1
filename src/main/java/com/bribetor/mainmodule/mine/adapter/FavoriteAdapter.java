/*
 * Binds each favourite to a row: its matter name, its department, and its collection time behind a
 * fixed label, each read from the FavoriteListResponse at that position.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemFavoriteBinding;
import com.bribetor.mainmodule.mine.model.FavoriteListResponse;

import java.util.List;

/**
 * One favourite matter: its name, department and when it was kept.
 */
public class FavoriteAdapter extends CommonAdapter<FavoriteListResponse, MainItemFavoriteBinding> {

    public FavoriteAdapter(Context context, List<FavoriteListResponse> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_favorite;
    }

    @Override
    public void setData(CommonViewHolder holder, List<FavoriteListResponse> list, int position) {
        binding.tvTitle.setText(list.get(position).getTaskName());
        binding.tvDept.setText(list.get(position).getDeptName());
        // The time is shown as the label followed by the raw collectTime string, with no date
        // formatting applied.
        binding.tvTime.setText("收藏时间：" + list.get(position).getCollectTime());
    }
}
