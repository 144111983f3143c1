/*
 * Shows one year's completed-case figures above a paged, pull-to-refresh list of completed cases.
 * initData builds the adapter over bjgsList, sends one statistics request and then loads the first
 * page. requestData appends each page to bjgsList and advances pageNo. The refresh listener resets
 * both before reloading, load-more simply calls requestData again, and a tapped row opens
 * BjgsDetailActivity with that row's project number.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.HorizontalDivider;
import com.bribetor.baselib.util.DateTimeUtil;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityBjgsBinding;
import com.bribetor.mainmodule.home_page.adapter.BjgsAdapter;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.home_page.model.BjgsListModel;
import com.bribetor.mainmodule.home_page.model.BjgsStatiModel;

import java.util.ArrayList;
import java.util.List;

public class BjgsActivity extends BaseDataBindingActivity<MainActivityBjgsBinding> {

    private BjgsAdapter bjgsAdapter;
    /**
     * Backing list handed to the adapter; it is only changed in place (addAll, clear) and followed
     * by notifyDataSetChanged, so the adapter keeps seeing the same list.
     */
    private List<BjgsListModel.ListBean> bjgsList;
    /**
     * Number of the next page to request; starts at 1 and only grows after a non-empty page
     * arrives.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_bjgs;
    }

    @Override
    public void initView() {
        super.initView();
        // The local current year is a placeholder until the statistics response replaces it with
        // the server's year.
        binding.tvYear.setText(DateTimeUtil.getCurrentYear());
        binding.rvBjgs.addItemDecoration(new HorizontalDivider((int) getResources().getDimension(R.dimen.margin_normal)));
    }

    @Override
    public void initData() {
        super.initData();
        bjgsList = new ArrayList<>();
        bjgsAdapter = new BjgsAdapter(this, bjgsList);
        binding.rvBjgs.setAdapter(bjgsAdapter);
        HttpRequest.bjgsStati(new CallBackLis<BjgsStatiModel>() {
            @Override
            public void onSuccess(String code, BjgsStatiModel data) {
                try {
                    // Only the first statistics entry is used; a null or empty list throws inside
                    // the try, is printed, and leaves the placeholder values on screen.
                    BjgsStatiModel.ListBean bean = data.getList().get(0);
                    binding.tvYear.setText("" + bean.getNowYear());
                    binding.tvAcceptToday.setText("" + bean.getDaySlNum());
                    binding.tvEndToday.setText("" + bean.getDayBjNum());
                    binding.tvAccept.setText("" + bean.getYearSlNum());
                    binding.tvEnd.setText("" + bean.getYearBjNum());
                    int yearSlNum = bean.getYearSlNum();
                    // Guards the two percentages against dividing by zero; with no accepted cases
                    // both show 0.00%.
                    if (yearSlNum == 0) {
                        binding.tvEndRate.setText("0.00%");
                        binding.tvEndTimeLimited.setText("0.00%");
                    } else {
                        // Multiplying by 1.0F forces float division: 45 completed of 60 accepted
                        // gives 0.75 * 100 = 75, shown as "75.00%", where integer division would
                        // give 0.
                        float rate = 1.0F * bean.getYearBjNum() / yearSlNum * 100;
                        binding.tvEndRate.setText(String.format("%.2f", rate) + "%");
                        // Same calculation for cases completed within the time limit, e.g. 30 of
                        // 60 gives "50.00%".
                        float timeRate = 1.0F * bean.getYearXsBjNum() / yearSlNum * 100;
                        binding.tvEndTimeLimited.setText(String.format("%.2f", timeRate) + "%");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                toast(message);
            }
        });
        requestData();
    }

    private void requestData() {
        showProgress();
        HttpRequest.bjgsList(pageNo, new CallBackLis<BjgsListModel>() {
            @Override
            public void onSuccess(String code, BjgsListModel data) {
                dismissProgress();
                // One callback serves both pull-to-refresh and load-more, so both animations are
                // ended whichever started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<BjgsListModel.ListBean> list = data.getList();
                // A null or empty page marks the end of the data; pageNo is not advanced, so it
                // keeps pointing at that page.
                if (list != null && list.size() > 0) {
                    bjgsList.addAll(list);
                    bjgsAdapter.notifyDataSetChanged();
                    pageNo++;
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        // position indexes bjgsList directly because it is the same list the adapter displays.
        bjgsAdapter.setOnItemClickListener((view, position) -> BjgsDetailActivity.actionStart(_context, bjgsList.get(position).getProjectNo()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets paging before the new request: page 1, the no-more-data flag cleared, and the
            // old rows removed so the first page is not appended after them.
            pageNo = 1;
            refreshLayout.resetNoMoreData();
            bjgsList.clear();
            bjgsAdapter.notifyDataSetChanged();
            requestData();
        });
        // No page argument is needed because pageNo already holds the next page after each
        // successful load.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData());
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BjgsActivity.class);
        context.startActivity(intent);
    }
}
