/*
 * Binds a list of material entries to rows. Each row shows a numbered name plus the collection
 * channel and the necessity; the last two are mapped to text through Utils and wrapped in
 * brackets.
 */
package com.bribetor.mainmodule.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.Utils;
import com.bribetor.mainmodule.mine.model.WdbjDetailModel;

import java.util.ArrayList;
import java.util.Locale;

public class WDBJDetailSJXXAdapter extends RecyclerView.Adapter<WDBJDetailSJXXAdapter.VH> {

    /**
     * Held by reference as passed in, so the caller's later changes to the list show after a
     * notify call.
     */
    private ArrayList<WdbjDetailModel.MaterialInfosBean> mData;

    public WDBJDetailSJXXAdapter(ArrayList<WdbjDetailModel.MaterialInfosBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_wdbj_detail_sjxx, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        vh.bind(position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class VH extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView channelView;
        private TextView necessaryView;

        VH(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
            channelView = itemView.findViewById(R.id.channel_view);
            necessaryView = itemView.findViewById(R.id.necessary_view);
        }

        public void bind(int position, final WdbjDetailModel.MaterialInfosBean bean) {
            // Numbering starts at 1: position 0 with name "ID card" reads "1.ID card".
            // Locale.CHINA fixes how the digits are formatted.
            titleView.setText(String.format(Locale.CHINA, "%d.%s", position + 1, bean.getMatename()));
            // The channel and necessity codes become display text via Utils and are then bracketed
            // as "[text]".
            channelView.setText(String.format("[%s]", Utils.getWdbjMaterialChannel(bean.getTaketype())));
            necessaryView.setText(String.format("[%s]", Utils.getWdbjMaterialNecessity(bean.getNecessity())));
        }
    }
}
