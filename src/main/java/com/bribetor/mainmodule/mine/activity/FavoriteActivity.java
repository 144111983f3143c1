/*
 * Keeps one growing list and a page counter. initData asks for page pageNum of PAGE_SIZE rows and
 * appends what comes back. Refresh restarts at page 1 with an empty list, and load-more steps
 * pageNum and calls initData again. Both callbacks end the refresh and load-more animations,
 * whichever one started the request.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityFavoriteBinding;
import com.bribetor.mainmodule.mine.adapter.FavoriteAdapter;
import com.bribetor.mainmodule.mine.http.HttpRequest;
import com.bribetor.mainmodule.mine.model.FavoriteListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite matters, 20 a page, by refresh and load-more.
 */
public class FavoriteActivity extends BaseDataBindingActivity<MainActivityFavoriteBinding> {

    private static final int PAGE_SIZE = 20;

    private final List<FavoriteListResponse> list = new ArrayList<>();
    private FavoriteAdapter adapter;
    /**
     * Stepped before each load-more request; on failure it is stepped back so the next load-more
     * asks for the same page again.
     */
    private int pageNum = 1;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, FavoriteActivity.class));
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_favorite;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyView(binding.recyclerView);
        adapter = new FavoriteAdapter(_context, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        showProgress();
        HttpRequest.getFavoriteList(pageNum, PAGE_SIZE, "", new CallBackLis3<List<FavoriteListResponse>>() {
            @Override
            public void onSuccess(String status, List<FavoriteListResponse> page, Long totalSize) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                list.addAll(page);
                adapter.notifyDataSetChanged();
                // Loading stops once the rows held reach the server's total. Example: with 45 in
                // total, the pages bring the list to 20, 40 and then 45 rows, and the third reply
                // turns load-more off.
                if (list.size() >= totalSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(String status, String message) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The guard keeps a failed first or refreshed load from pushing the counter down
                // to 0.
                if (pageNum > 1) {
                    pageNum--;
                }
                toast(message);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            // A list that reached its end has load-more switched off; without this reset, the
            // refreshed list could not page any further.
            refreshLayout.resetNoMoreData();
            initData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            initData();
        });
    }
}
