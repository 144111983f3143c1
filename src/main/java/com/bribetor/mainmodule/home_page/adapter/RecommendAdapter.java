/*
 * Binds each recommended app to a main_layout_recommend row through MainLayoutRecommendBinding,
 * setting the app name and loading the logo with Glide.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bumptech.glide.Glide;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainLayoutRecommendBinding;
import com.bribetor.mainmodule.home_page.model.RecoAppModel;

import java.util.List;

/** The recommended apps of a service type, one a row. */
public class RecommendAdapter extends CommonAdapter<RecoAppModel, MainLayoutRecommendBinding> {

    public RecommendAdapter(Context context, List<RecoAppModel> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_layout_recommend;
    }

    @Override
    public void setData(CommonViewHolder holder, List<RecoAppModel> list, int position) {
        // Each call fills the row from the item at position in the list passed in.
        binding.tvName.setText(list.get(position).getAppName());
        // Glide loads the logo asynchronously into the image view, with the request tied to
        // mContext.
        Glide.with(mContext).load(list.get(position).getLogo()).into(binding.imageView);
    }
}
