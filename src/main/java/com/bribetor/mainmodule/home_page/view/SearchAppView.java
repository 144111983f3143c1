/*
 * Shows a search's apps in a list driven by HotServiceAdapter. The view owns the list that the
 * adapter reads, and updateData swaps that list's contents in place. A tap passes the row's url,
 * app name and app id to ServiceDetailActivity.
 */
package com.bribetor.mainmodule.home_page.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainViewCommonSearchBinding;
import com.bribetor.mainmodule.home_page.model.SearchModel;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.mainmodule.service.adapter.HotServiceAdapter;

import java.util.ArrayList;
import java.util.List;

/** The apps a search found; a tap opens the app's service page. */
public class SearchAppView extends FrameLayout {

    /**
     * The adapter shares this list, so it must be changed in place and never replaced, or the
     * adapter would go on showing the old rows.
     */
    private final List<SearchModel.ApplicationBean> list = new ArrayList<>();
    private final HotServiceAdapter<SearchModel.ApplicationBean> adapter;

    public SearchAppView(@NonNull Context context) {
        super(context);
        MainViewCommonSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_view_common_search, this, true);
        ((BaseDataBindingActivity) context).setEmptyView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
        adapter = new HotServiceAdapter<>(context, list);
        binding.recyclerView.setAdapter(adapter);
        // The listener reads the list at click time, so it sees whatever updateData last put in.
        adapter.setOnItemClickListener((holder, position) -> ServiceDetailActivity.actionStart(context,
                list.get(position).getUrl(), list.get(position).getAppName(), list.get(position).getAppId()));
    }

    /**
     * Old rows are always dropped first, and a null argument just leaves the list empty. A search
     * with no apps therefore empties the view rather than leaving the last results.
     */
    public void updateData(List<SearchModel.ApplicationBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
