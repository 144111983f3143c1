/*
 * Adds one trailing 更多 tile to the service module's HotServiceAdapter. The count is one more than
 * the list size; setData draws the extra position itself and hands every other position to the
 * parent.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;

import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.home_page.model.HomeListModel;

import java.util.List;

/** The home tab's services (subscribed or popular): icon and name, then one more tile, 更多. */
public class HotServiceAdapter<T extends HomeListModel.HotBean> extends com.bribetor.mainmodule.service.adapter.HotServiceAdapter<T> {

    public HotServiceAdapter(Context context, List<T> list) {
        super(context, list);
    }

    @Override
    public void setData(CommonViewHolder holder, List<T> list, int position) {
        // The extra position equals the list size. With three services, positions 0 to 2 come from
        // the parent and position 3 is 更多.
        if (position == list.size()) {
            binding.tvName.setText("更多");
            binding.ivIcon.setImageResource(R.drawable.main_shape_icon_grey);
            return;
        }
        super.setData(holder, list, position);
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one tile, 更多.
        return mList.size() + 1;
    }
}
