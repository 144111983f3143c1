/*
 * Binds one special-topic card per SpecialBean. getLayoutRes supplies the layout, and setData
 * fills in the title, the description and an image that Glide loads from the bean's image URL.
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
import com.bribetor.mainmodule.databinding.MainItemHomeSpecialBinding;
import com.bribetor.mainmodule.home_page.model.HomeListModel;

import java.util.List;

public class HomeSpecialAdapter extends CommonAdapter<HomeListModel.SpecialBean, MainItemHomeSpecialBinding> {


    /**
     * 构造方法
     *
     * @param context 上下文
     * @param mDatas  数据集合
     */
    public HomeSpecialAdapter(Context context, List<HomeListModel.SpecialBean> mDatas) {
        super(context, mDatas);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_home_special;
    }

    @Override
    public void setData(CommonViewHolder holder, List<HomeListModel.SpecialBean> mDatas, int position) {
        ImageView imageView = binding.ivIntegratedService;
        TextView textView = binding.tvTitle;
        TextView textDesc = binding.tvDesc;
        // The title is held to one line with an end ellipsis, so a long topic name is cut short
        // instead of wrapping and pushing the description down.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(mDatas.get(position).getTitle());
        textDesc.setText(mDatas.get(position).getDescribe());
        // Glide loads the URL asynchronously into the row's image view, so the image can appear
        // after the text has been set.
        Glide.with(mContext).load(mDatas.get(position).getImgUrl()).into(imageView);
    }
}
