/*
 * Binds each integrated service to a main_item_home_reco row, the same layout HomeRecoAdapter
 * uses, setting its title and loading its image URL with Glide.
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

/** The home tab's integrated services (建议, 办件公示, ...): image and title. */
public class IntegratedServiceAdapter extends CommonAdapter<HomeListModel.MultipleBean, MainItemHomeRecoBinding> {

    public IntegratedServiceAdapter(Context context, List<HomeListModel.MultipleBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        // Reuses the home recommendation row, so both lists look alike.
        return R.layout.main_item_home_reco;
    }

    @Override
    public void setData(CommonViewHolder holder, List<HomeListModel.MultipleBean> list, int position) {
        binding.textView.setText(list.get(position).getTitle());
        // Glide fetches the image asynchronously into the row's ImageView, with the request bound
        // to mContext.
        Glide.with(mContext).load(list.get(position).getImgUrl()).into(binding.imageView);
    }
}
