/*
 * RecyclerView adapter for news rows. It inflates main_item_policy_info through DataBindingUtil,
 * so each row carries its binding, and onBindViewHolder fetches that binding back to fill in the
 * title and date. An optional OnItemClickListener, which can be set at any time, receives the
 * tapped row's position and title.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemPolicyInfoBinding;
import com.bribetor.mainmodule.home_page.model.MessageModel;

import java.util.List;

/** News rows: title and date; a tap reports the position and the title. */
public class MessageAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private final List<MessageModel> list;
    private final Context context;
    /**
     * Null until setOnItemClickListener is called, so taps before then are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, String title);
    }

    public MessageAdapter(List<MessageModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil stores the binding on the row's root, and getBinding below relies on
        // that.
        MainItemPolicyInfoBinding row = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_item_policy_info, parent, false);
        return new CommonViewHolder(row.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        MainItemPolicyInfoBinding row = DataBindingUtil.getBinding(holder.itemView);
        MessageModel message = list.get(position);
        row.tvTitle.setText(message.getTitle());
        row.tvDate.setText(message.getPublishDate());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, so it follows any later moves. The
                // title is the one captured when the row was bound.
                listener.onItemClick(holder.getAdapterPosition(), message.getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }
}
