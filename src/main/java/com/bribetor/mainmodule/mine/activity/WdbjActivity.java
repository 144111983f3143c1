/*
 * Shows a paged list of the user's cases fetched from the server and appends each page to one list
 * that the adapter reads. initView builds the list and the adapter. initData requests page
 * pageNum, then appends the result or rolls the page counter back. initListener wires
 * pull-to-refresh (back to page 1, list cleared) and load-more (next page) to initData, and opens
 * the detail screen for the tapped row's model. The adapter is created in initView, so
 * initListener must run after it.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityWdbjBinding;
import com.bribetor.mainmodule.home_page.activity.BjgsDetailActivity;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.mine.adapter.WdbjAdapter;
import com.bribetor.mainmodule.mine.model.WdbjListModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WdbjActivity extends BaseDataBindingActivity<MainActivityWdbjBinding> {

    private WdbjAdapter wdbjAdapter;
    /**
     * Shared by reference with the adapter. initData appends to it and onRefresh clears it, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<WdbjListModel> mData;
    /**
     * Page asked for by the next initData call. It starts at 1, load-more raises it, and it drops
     * back when that page comes back empty or fails.
     */
    private int pageNum = 1;

    public static void actionStart(Context context, String idCard) {
        Intent intent = new Intent(context, WdbjActivity.class);
        // The extra is put only when non-empty, so for null or empty input initData's hasExtra
        // check falls back to the logged-in user's certificate number.
        if (!TextUtils.isEmpty(idCard)) {
            intent.putExtra("idCard", idCard);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_wdbj;
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, the first one included, gets a top gap of padding_big.
                outRect.top = (int) getResources().getDimension(R.dimen.padding_big);
            }
        });
        setEmptyView(binding.recyclerView);
        mData = new ArrayList<>();
        this.wdbjAdapter = new WdbjAdapter(_context, mData);
        binding.recyclerView.setAdapter(this.wdbjAdapter);
    }

    @Override
    public void initData() {
        String userInfoId;
        String idtype;
        // An explicit idCard is sent with an empty type. Otherwise user type "10" sends the user's
        // certificate number with type "1", and any other user type sends the corporate
        // certificate number with type "2".
        if (getIntent().hasExtra("idCard")) {
            userInfoId = getIntent().getStringExtra("idCard");
            idtype = "";
        } else {
            userInfoId = TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10") ?
                    LoginCacheUtils.getUserInfo().getUserCertNum() : LoginCacheUtils.getUserInfo().getCorpCertNum();
            idtype = TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10") ? "1" : "2";
        }
        showProgress();
        HttpRequest.wdbjList(pageNum, userInfoId, idtype, new CallBackLis<List<WdbjListModel>>() {
            @Override
            public void onSuccess(String code, List<WdbjListModel> wdbjListModels) {
                dismissProgress();
                if (wdbjListModels != null && wdbjListModels.size() > 0) {
                    // A non-empty page is appended after the rows already shown, so page 2 lands
                    // below page 1.
                    mData.addAll(wdbjListModels);
                    wdbjAdapter.notifyDataSetChanged();
                } else {
                    toast("没有更多数据了...");
                    // Undoes the load-more increment so the next pull asks for the same page
                    // again. For example, if page 3 is empty, pageNum goes back to 2 and the next
                    // load-more requests 3 again. Page 1 is never lowered.
                    if (pageNum > 1){
                        pageNum--;
                    }
                }
                // Both finish calls run because this one callback serves the first load, refresh
                // and load-more alike.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(String code, String errMsg) {
                dismissProgress();
                toast("加载数据失败...");
                if (pageNum > 1){
                    pageNum--;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        wdbjAdapter.setOnItemClickListener((holder, position) -> BjgsDetailActivity.actionStart(_context, mData.get(position)));
        // Load-more fires only when the user pulls up, not on reaching the end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Clearing before the request keeps initData's append from repeating rows already
                // on screen.
                mData.clear();
                wdbjAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }
}
