/*
 * Inflates the shared search layout, spaces its rows, and feeds one SearchAllAdapter from a list
 * that this view owns. updateData refills that list in place. The adapter reports taps back
 * through itemClick, which uses the tap type as an index into the same list and opens a detail
 * screen for the tapped entry.
 */
package com.bribetor.mainmodule.home_page.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainViewCommonSearchBinding;
import com.bribetor.mainmodule.home_page.adapter.SearchAllAdapter;
import com.bribetor.mainmodule.home_page.model.MessageModel;
import com.bribetor.mainmodule.home_page.model.SearchModel;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;

import java.util.ArrayList;
import java.util.List;

//综合查询
public class SearchAllView extends FrameLayout implements ItemClickLis {

    private MainViewCommonSearchBinding mBinding;
    private List<Object> list;
    private SearchAllAdapter adapter;

    public SearchAllView(@NonNull Context context) {
        this(context, null);
    }

    public SearchAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_view_common_search,
                this, true);
        // Gives every row, including the last one, a bottom gap of margin_big. getDimension
        // returns a float, which the cast truncates to whole pixels.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = (int) getResources().getDimension(R.dimen.margin_big);
            }
        });
        initData(context);
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new SearchAllAdapter(context, list, this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Refills the list that was given to the adapter rather than replacing it. A null argument
     * throws NullPointerException from addAll after the old items have already been cleared. For
     * itemClick to work, entries 0, 1 and 2 must be the application, work and message lists, in
     * that order.
     */
    public void updateData(List<Object> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(int type, int position) {
        // A wrong element type at the expected index surfaces as a ClassCastException when the
        // element is read, and an index that is not there throws IndexOutOfBoundsException.
        if (type == 0) {
            List<SearchModel.ApplicationBean> currentApplication = (List<SearchModel.ApplicationBean>) list.get(0);
            ServiceDetailActivity.actionStart(getContext(), currentApplication.get(position).getUrl(), currentApplication.get(position).getAppName(), currentApplication.get(position).getAppId());
        } else if (type == 1) {
            List<WorkListModel> currentList = (List<WorkListModel>) list.get(1);
            ARouter.getInstance().build("/transaction/detail")
                    .withString("qlsxCode", currentList.get(position).getRowGuid())
                    .withString("deal", currentList.get(position).getAppIsSingleLogin())
                    .withString("taskName", currentList.get(position).getTaskName()).navigation();
        } else if (type == 2) {
            // For a message tap, the policy id is appended to a fixed portal address and an empty
            // second string is passed. Any type other than 0, 1 or 2 falls through with no action.
            List<MessageModel> currentList = (List<MessageModel>) list.get(2);
            WebActivity.actionStart(getContext(), "http://gov-portal.example/frontPage/#/listDetails?id=" + currentList.get(position).getPolicyId(), "");
        }
    }
}
