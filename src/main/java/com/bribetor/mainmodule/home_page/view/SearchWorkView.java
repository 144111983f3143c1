/*
 * Lists work items found by search in the shared search layout through WorkListAdapter, and sends
 * a tapped item to the transaction detail route through ARouter. The view owns the list given to
 * the adapter and refills it through updateData. The listener is set only after initData has
 * created the adapter.
 */
package com.bribetor.mainmodule.home_page.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.adapter.WorkListAdapter;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainViewCommonSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchWorkView extends FrameLayout {

    private MainViewCommonSearchBinding mBinding;
    private List<WorkListModel> list;
    private WorkListAdapter adapter;

    public SearchWorkView(@NonNull Context context) {
        this(context, null);
    }

    public SearchWorkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchWorkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_view_common_search,
                this, true);
        ((BaseDataBindingActivity) context).setEmptyView(mBinding.recyclerView);
        initData(context);
        initListener();
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new WorkListAdapter(context, list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        // The route keys differ from the getter names, so the receiving screen must read qlsxCode
        // for the row guid and deal for the single-login value.
        adapter.setOnItemClickListener((holder, position) ->
                ARouter.getInstance().build("/transaction/detail")
                        .withString("qlsxCode", list.get(position).getRowGuid())
                        .withString("deal", list.get(position).getAppIsSingleLogin())
                        .withString("taskName", list.get(position).getTaskName()).navigation());
    }

    public void updateData(List<WorkListModel> list) {
        // Null leaves the current rows untouched. Any other list clears the old items, copies in
        // the new ones, and tells the adapter to redraw everything.
        if (list == null) return;
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
