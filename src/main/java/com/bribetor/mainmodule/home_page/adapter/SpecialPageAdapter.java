/*
 * Binds RecoAppModel items into the shared home recommendation item layout. Each item shows the
 * app name as text and the logo loaded by Glide into the image view.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemHomeRecoBinding;
import com.bribetor.mainmodule.home_page.model.RecoAppModel;

import java.util.List;

public class SpecialPageAdapter extends CommonAdapter<RecoAppModel, MainItemHomeRecoBinding> {
    public SpecialPageAdapter(Context context, List<RecoAppModel> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_home_reco;
    }

    @Override
    public void setData(CommonViewHolder holder, List<RecoAppModel> list, int position) {
        ImageView imageView = binding.imageView;
        TextView textView = binding.textView;

        RecoAppModel recoAppModel = list.get(position);
        // Styling is reapplied on every bind because this layout is shared with other adapters.
        // The text is 13 sp (setTextSize(float) uses sp), with at most two lines and an ellipsis
        // at the end when it is longer.
        textView.setTextSize(13);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(recoAppModel.getAppName());
        Glide.with(mContext).load(recoAppModel.getLogo()).into(imageView);
    }
}
