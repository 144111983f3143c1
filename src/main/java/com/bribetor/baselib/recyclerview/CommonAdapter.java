/*
 * Generic adapter whose rows are data-binding layouts. A subclass supplies the layout through
 * getLayoutRes and fills each row in setData. onCreateViewHolder inflates the binding and wraps
 * its root view in a CommonViewHolder. onBindViewHolder fetches that binding back from the row
 * view into the shared binding field, then calls setData, so the field refers to the right row
 * only during that call. The optional click listener receives the holder and its current adapter
 * position.
 */
package com.bribetor.baselib.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A data-bound row per item; {@link #binding} is the row being bound while setData runs. */
public abstract class CommonAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    protected B binding;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CommonViewHolder holder, int position);
    }

    public CommonAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public abstract int getLayoutRes();

    public abstract void setData(CommonViewHolder holder, List<T> list, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate ties the binding to the root view, which is what lets getBinding
        // find it again in onBindViewHolder. attachToParent is false because RecyclerView adds the
        // row itself.
        B rowBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutRes(), parent, false);
        return new CommonViewHolder(rowBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // One field is shared by all rows and is overwritten on each bind. Reading it outside
        // setData gives whichever row was bound last.
        binding = DataBindingUtil.getBinding(holder.itemView);
        setData(holder, mList, position);
        // The listener is read at click time, so one set after binding still takes effect. A null
        // listener makes clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The holder's current adapter position is used rather than the captured position,
                // because rows may have moved since binding. It can be RecyclerView.NO_POSITION
                // (-1) while the row is being removed.
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }
}
