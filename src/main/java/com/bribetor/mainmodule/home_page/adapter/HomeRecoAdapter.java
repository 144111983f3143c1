/*
 * Binds each recommended service type to a main_item_home_reco row, setting the title text and
 * loading the image URL with Glide.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemHomeRecoBinding;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bumptech.glide.Glide;

import java.util.List;

/** The home tab's recommended service types: image and title. */
public class HomeRecoAdapter extends CommonAdapter<HomeListModel.RecommendBean, MainItemHomeRecoBinding> {

    public HomeRecoAdapter(Context context, List<HomeListModel.RecommendBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        // Shares this row layout with IntegratedServiceAdapter.
        return R.layout.main_item_home_reco;
    }

    @Override
    public void setData(CommonViewHolder holder, List<HomeListModel.RecommendBean> list, int position) {
        binding.textView.setText(list.get(position).getTitle());
        // Glide loads the URL asynchronously and sets the image when it arrives, with the request
        // tied to mContext.
        Glide.with(mContext).load(list.get(position).getImgUrl()).into(binding.imageView);
    }
}
