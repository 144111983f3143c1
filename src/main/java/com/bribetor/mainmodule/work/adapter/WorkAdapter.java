/*
 * Outer adapter for the work screen, with two rows. Row 0 is a category header whose theme and
 * department icons share one click listener. Row 1 holds a RecyclerViewForEmpty that lists the
 * names of the mList items. getItemViewType maps a position to its layout type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sends each row to its init method. mList is
 * stored as given, with a null replaced by an empty list, and handed to a new inner adapter each
 * time row 1 is bound.
 */
package com.bribetor.mainmodule.work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.CommonViewHolder1;
import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaImageView;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainItemWorkChildBinding;
import com.bribetor.mainmodule.work.model.WorkListModel;

import java.util.ArrayList;
import java.util.List;

public class WorkAdapter extends RecyclerView.Adapter<CommonViewHolder1> {
    private static final int TYPE_CATEGORY = 0;
    /**
     * Public because this value is also passed to ItemClickLis as the click type.
     */
    public static final int TYPE_LIST = 1;

    private View.OnClickListener mClickListener;
    private Context mContext;
    private List<WorkListModel.ListBean> mList;
    private ItemClickLis mItemClickLis;


    public WorkAdapter(Context mContext, List<WorkListModel.ListBean> list, View.OnClickListener mClickListener, ItemClickLis itemClickLis) {
        this.mContext = mContext;
        this.mList = list == null ? new ArrayList<>() : list;
        this.mClickListener = mClickListener;
        this.mItemClickLis = itemClickLis;
    }

    @NonNull
    @Override
    public CommonViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_CATEGORY inflates the list-row layout.
        return viewType == TYPE_CATEGORY ? CommonViewHolder1.create(mContext, R.layout.main_item_work_category, parent) :
                CommonViewHolder1.create(mContext, R.layout.main_item_work, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder1 holder, int position) {
        int itemViewType = getItemViewType(position);
        if (TYPE_CATEGORY == itemViewType) {
            initCategory(holder);
        } else if (TYPE_LIST == itemViewType) {
            initWorkList(holder);
        }
    }

    /**
     * 初始化WorkCategory
     */
    private void initCategory(@NonNull CommonViewHolder1 holder) {
        AlphaImageView ivTheme = holder.getView(R.id.iv_theme);
        AlphaImageView ivDept = holder.getView(R.id.iv_dept);
        // Both icons share mClickListener, which receives the clicked view as its argument.
        ivTheme.setOnClickListener(mClickListener);
        ivDept.setOnClickListener(mClickListener);
    }

    /**
     * 初始化WorkList
     */

    private void initWorkList(CommonViewHolder1 holder) {
        LinearLayout llZsb = holder.getView(R.id.ll_zsb);
        RecyclerViewForEmpty recyclerViewForEmpty = holder.getView(R.id.recycler_view);
        ViewGroup.LayoutParams params = llZsb.getLayoutParams();
        // With no items, the row is given 60% of the screen height; a 2000-pixel-tall screen gives
        // 1200. The hosting context must be a BaseDataBindingActivity, because it is cast to that
        // type to install the empty view.
        if (mList.size() <= 0) {
            params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.6f);
            ((BaseDataBindingActivity) mContext).setEmptyView(recyclerViewForEmpty);
        } else {
            // With items, the row sizes to its content, which undoes the fixed height set while
            // the list was empty.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The inner adapter shares the same mList reference and binds only each item's name.
        CommonAdapter commonAdapter = new CommonAdapter<WorkListModel.ListBean, MainItemWorkChildBinding>(mContext, mList) {
            @Override
            public int getLayoutRes() {

                return R.layout.main_item_work_child;
            }

            @Override
            public void setData(CommonViewHolder holder, List<WorkListModel.ListBean> mList, int mPos) {
                binding.tvTitle.setText(mList.get(mPos).getItemName());
            }
        };
        commonAdapter.setOnItemClickListener((holder1, position) -> {
            if (mItemClickLis != null) {
                // Reports TYPE_LIST with the position inside the inner list, not the outer row.
                mItemClickLis.itemClick(TYPE_LIST, position);
            }
        });
        recyclerViewForEmpty.setAdapter(commonAdapter);
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the size of mList, so row 1 still appears when the list is
        // empty and shows the empty view.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the category header; every other position is treated as the list row.
        return position == 0 ? TYPE_CATEGORY : TYPE_LIST;
    }

}
