/*
 * Binds one row per map entry, reading the keys "pic", "name" and "childList" from each entry.
 * Each row shows an icon and a name. It also gets its own child list, built from that entry's
 * "childList" and set on the row's inner RecyclerView.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemFlagshipSearchBinding;
import com.bribetor.mainmodule.databinding.MainItemHomeRecoBinding;

import java.util.List;
import java.util.Map;

public class SearchFlagshipAdapter extends CommonAdapter<Map<String, Object>, MainItemFlagshipSearchBinding> {
    public SearchFlagshipAdapter(Context context, List<Map<String, Object>> list) {
        super(context, list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_item_flagship_search;
    }

    @Override
    public void setData(CommonViewHolder holder, List<Map<String, Object>> list, int position) {
        // The "pic" value is cast to Integer, so Glide loads it as a resource id; a value of any
        // other type throws ClassCastException here.
        Glide.with(mContext).load((Integer) list.get(position).get("pic")).into(binding.ivStoreIcon);
        binding.tvName.setText(StringUtils.obj2Str(list.get(position).get("name")));
        binding.tvEnterStore.setOnClickListener(v -> {
        });
        // This is an unchecked cast, so a wrong element type only fails later, when the child
        // adapter reads "pic" or "name".
        List<Map<String, Object>> childList = (List<Map<String, Object>>) list.get(position).get("childList");
        initChildRv(binding.recyclerView, mContext, childList);
    }

    /**
     * A new child adapter is created on every bind, so a recycled row drops its old child adapter
     * rather than reusing it.
     */
    private void initChildRv(RecyclerView recyclerView, Context mContext, List<Map<String, Object>> list) {
        CommonAdapter childAdapter = new CommonAdapter<Map<String, Object>, MainItemHomeRecoBinding>(mContext, list) {
            @Override
            public int getLayoutRes() {
                return R.layout.main_item_home_reco;
            }

            @Override
            public void setData(CommonViewHolder holder, List<Map<String, Object>> list, int position) {
                // Inside this anonymous subclass, `binding` is the child adapter's own inherited
                // field (a MainItemHomeRecoBinding), not the outer row's binding.
                ImageView imageView = binding.imageView;
                TextView textView = binding.textView;
                Glide.with(mContext).load((Integer) list.get(position).get("pic")).into(imageView);
                textView.setText(StringUtils.obj2Str(list.get(position).get("name")));
            }
        };
        recyclerView.setAdapter(childAdapter);
    }
}
