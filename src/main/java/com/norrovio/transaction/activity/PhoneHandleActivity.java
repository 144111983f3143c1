/*
 * Lists the matters of one area in pages. initData reads the area code from the intent, binds the
 * adapter to the shared list and loads page one. Pull-to-refresh starts over from page one, and
 * load-more fetches the next page. Each successful response appends its items, advances pageNo,
 * and ends load-more once a page has fewer than 20 items. Tapping a row opens WorkDetailActivity
 * with that row's getTaskName, getRowGuid and getAppIsSingleLogin values.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.transaction.R;
import com.norrovio.transaction.adapter.PhoneHandleAdapter;
import com.norrovio.transaction.databinding.TransactionActivityPhoneHandleBinding;
import com.norrovio.transaction.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The matters of one area that can be handled on the phone, 20 a page. Tapping one opens its
 * guide.
 */
public class PhoneHandleActivity extends BaseDataBindingActivity<TransactionActivityPhoneHandleBinding> {

    /**
     * Shared by the adapter, the callbacks and the click handler; it is changed in place and never
     * replaced, so the adapter always reads the current rows.
     */
    private final List<WorkListModel> list = new ArrayList<>();
    private PhoneHandleAdapter adapter;
    private String areaCode;
    /**
     * Next page to request, starting at 1; it rises only after a success, so a failed load retries
     * the same page.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_phone_handle;
    }

    @Override
    public void initView() {
        super.initView();
        binding.naviBar.setTitle("掌上办");
        setEmptyView(binding.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        // May be null if the activity was started without the extra; actionStart always sets it.
        areaCode = getIntent().getStringExtra("areaCode");
        adapter = new PhoneHandleAdapter(_context, list);
        binding.recyclerView.setAdapter(adapter);
        requestData();
    }

    private void requestData() {
        showProgress();
        // Uses the current pageNo, so the same method serves first load, refresh and load-more.
        HttpRequest.getPhoneHandleList(pageNo, areaCode, new CallBackLis<List<WorkListModel>>() {
            @Override
            public void onSuccess(String code, List<WorkListModel> page) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Appends rather than replaces, so pages build up; only the refresh handler
                // empties the list.
                list.addAll(page);
                adapter.notifyDataSetChanged();
                pageNo++;
                // A short page marks the end, for example 20 then 7 items stops after the second
                // page; if the last page is exactly full, it takes one more request to learn there
                // is nothing more.
                if (page.size() < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // The list and pageNo are left as they were, so the next pull repeats the same
                // request.
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Page and list are reset before the request so page one is not appended to old rows;
            // notifying right after clear keeps the adapter from showing removed rows, and
            // resetNoMoreData turns load-more back on after an earlier end.
            pageNo = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.resetNoMoreData();
            requestData();
        });
        // Requests whatever pageNo the last success left, which is the next unread page.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestData());
        // position indexes the same list the adapter displays, so the tapped row and its data line
        // up.
        adapter.setOnItemClickListener((holder, position) -> WorkDetailActivity.actionStart(_context,
                list.get(position).getTaskName(), list.get(position).getRowGuid(), list.get(position).getAppIsSingleLogin()));
    }

    /**
     * Puts the area code under the key that initData reads.
     */
    public static void actionStart(Context context, String areaCode) {
        Intent intent = new Intent(context, PhoneHandleActivity.class);
        intent.putExtra("areaCode", areaCode);
        context.startActivity(intent);
    }
}
