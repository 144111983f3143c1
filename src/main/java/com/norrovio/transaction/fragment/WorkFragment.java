/*
 * Shows a paged, searchable list of service items in two tabs, or an area list in the LinXia
 * flavour, with pull-to-refresh and load-more. initView builds the tabs and registers for EventBus
 * events; initData picks the list by flavour and loads it. Tab changes, searches, refreshes and
 * posted city events reset pageNo to 1, clear the list and call requestData, which appends each
 * new page and advances pageNo. userType, searchName and pageNo are shared by every request, and
 * the requests and counts tickets let only the newest answer update the screen. onDestroyView
 * undoes the listener and EventBus registrations made in initView and initListener.
 */
package com.norrovio.transaction.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.CityModel;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.transaction.BuildConfig;
import com.norrovio.transaction.R;
import com.norrovio.transaction.activity.AreaListActivity;
import com.norrovio.transaction.activity.PhoneHandleActivity;
import com.norrovio.transaction.activity.WorkDeptActivity;
import com.norrovio.transaction.activity.WorkDetailActivity;
import com.norrovio.transaction.activity.WorkThemeActivity;
import com.norrovio.transaction.adapter.WorkAdapter;
import com.norrovio.transaction.databinding.TransactionFragmentWorkBinding;
import com.norrovio.transaction.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other modules can obtain the fragment by path alone.
 */
@Route(path = "/transaction/fragment")
public class WorkFragment extends BaseDataBindingFragment<TransactionFragmentWorkBinding> implements View.OnClickListener, ItemClickLis, TextView.OnEditorActionListener {

    public static final String TAG = "WorkFragment";
    /**
     * onTabSelected matches tab text against these labels to choose the user type, so the tab
     * texts and this array must stay identical.
     */
    private static final String[] titles = {"个人办事", "法人办事"};
    /**
     * Selected tab index, 0 or 1, passed to every screen opened from onClick.
     */
    private int currPosition;
    /**
     * Sent with every list and count request; null until a search or refresh sets it.
     */
    private String searchName;
    /**
     * User type sent with each request: "10" for the first tab, "20" for the second.
     */
    private String userType = "10";
    /**
     * Next page to fetch, starting at 1; only a non-empty, current answer advances it.
     */
    private int pageNo = 1;
    /**
     * The list and count requests sent so far. An answer to any but the last one (a tab, area or
     * search changed while it was on its way) is dropped.
     */
    private int requests;
    /**
     * Ticket counter for total-count requests, used as requests is for the list.
     */
    private int counts;
    //办事列表
    private List<WorkListModel> zsbList;
    /**
     * Created in initData over zsbList or areaList by flavour; it also owns the search EditText
     * read by onClick, onEditorAction and refresh.
     */
    private WorkAdapter workAdapter;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * In LinXia, one map per area from the JSON response; itemClick reads each map's areaCode.
     */
    private List<Map<String, String>> areaList;

    public static WorkFragment getInstance() {
        return new WorkFragment();
    }


    @Override
    public int getLayoutID() {
        return R.layout.transaction_fragment_work;
    }

    @Override
    public void initView(View view) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));

        // The tab strip is the TabLayout's first child; a vertical divider is drawn between the
        // tabs, inset by padding_big.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(_activity, R.drawable.transaction_shape_divider_vertical));
        linearLayout.setDividerPadding((int) _activity.getResources().getDimension(R.dimen.padding_big));


        // This build's flavour is not LinXia, so load-more stays enabled. The same test picks the
        // branch elsewhere in this class.
        if (TextUtils.equals(BuildConfig.FLAVOR, "LinXia")) {
            binding.refreshLayout.setEnableLoadMore(false);
        }

    }

    /**
     * Delivered on the main thread when a CityModel.DataBean is posted: restarts the list at page
     * 1 and, only in LanZhouXinQu, refetches the total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(CityModel.DataBean message) {
        pageNo = 1;
        zsbList.clear();
        workAdapter.notifyDataSetChanged();
        requestData();
        if (TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
            requestDataCount();
        }
    }

    @Override
    public void initData() {
        // LinXia loads areas in one request with no paging; other flavours start the paged item
        // list at pageNo 1.
        if (TextUtils.equals(BuildConfig.FLAVOR, "LinXia")) {
            areaList = new ArrayList<>();
            workAdapter = new WorkAdapter(_activity, areaList, this, this, this);
            binding.recyclerView.setAdapter(workAdapter);
            linXiaData();
        } else {
            zsbList = new ArrayList<>();
            workAdapter = new WorkAdapter(_activity, zsbList, this, this, this);
            binding.recyclerView.setAdapter(workAdapter);
            requestData();
        }

        // Only LanZhouXinQu fetches the total here, though the tab listener fetches it on every
        // tab change.
        if (TextUtils.equals(BuildConfig.FLAVOR, "LanZhouXinQu")) {
            requestDataCount();
        }
    }

    /**
     * Fetches the whole area list in one call and appends it; callers that reload must clear
     * areaList first, as the refresh listener does.
     */
    private void linXiaData() {
        showProgress();
        HttpRequest.getAreaList(new CallBackLis<JsonArray>() {
            @Override
            public void onSuccess(String code, JsonArray jsonArray) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                Gson gson = new Gson();
                List<Map<String, String>> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<Map<String, String>>>() {
                }.getType());
                areaList.addAll(list);
                workAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                toast(msg);
            }
        });
    }

    /**
     * 获取列表数量
     */
    private void requestDataCount() {
        showProgress();
        // The ticket is taken before the call: if tabs change twice quickly, tickets 1 and 2 go
        // out, and a late answer to 1 finds counts at 2 and is ignored.
        int count = ++counts;
        HttpRequest.getZsbListCount(pageNo, userType, searchName, new CallBackLis<Integer>() {
            @Override
            public void onSuccess(String code, Integer total) {
                dismissProgress();
                if (count == counts) {
                    // A total of 45 is shown as (45条).
                    workAdapter.setZsbNum("(" + total + "条)");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the last total stays on screen and no message is shown.
                dismissProgress();
            }
        });
    }

    /**
     * 获取列表
     */
    private void requestData() {
        showProgress();
        // A new query (tab, area, search) may have more pages than the one that ran out.
        if (pageNo == 1) {
            binding.refreshLayout.resetNoMoreData();
        }
        // If a search starts while page 2 is loading, that answer carries ticket n while requests
        // is n+1, so it is dropped and the search's page 1 is not mixed with it.
        int request = ++requests;
        HttpRequest.getZsbList(pageNo, userType, searchName, new CallBackLis<List<WorkListModel>>() {
            @Override
            public void onSuccess(String code, List<WorkListModel> list) {
                dismissProgress();
                // Both indicators stop on each answer, including one that is then dropped as
                // stale.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A null or empty page, or the answer to an earlier request, leaves pageNo and the
                // list unchanged. Pages are taken as 20 items: 45 results come back as 20, 20 and 5.
                // The third call marks no more data, and pageNo ends at 4.
                if (request == requests && list != null && list.size() > 0) {
                    zsbList.addAll(list);
                    workAdapter.notifyDataSetChanged();
                    pageNo++;
                    if (list.size() < 20) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // pageNo is not advanced on failure, so the next load-more asks for the same page
                // again.
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        // Both branches reset the same way with a different userType: clear the list, restart at
        // page 1, then fetch the total and the first page; a tab with any other text does nothing.
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (TextUtils.equals(tab.getText(), titles[0])) {
                    currPosition = 0;
                    userType = "10";
                    zsbList.clear();
                    workAdapter.notifyDataSetChanged();
                    pageNo = 1;
                    requestDataCount();
                    requestData();
                } else if (TextUtils.equals(tab.getText(), titles[1])) {
                    currPosition = 1;
                    userType = "20";
                    pageNo = 1;
                    zsbList.clear();
                    workAdapter.notifyDataSetChanged();
                    requestDataCount();
                    requestData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the already selected tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The search field is emptied in both flavours, but only the non-LinXia branch also
            // clears searchName, so that reload is unfiltered.
            workAdapter.getEditText().setText("");
            if (TextUtils.equals(BuildConfig.FLAVOR, "LinXia")) {
                areaList.clear();
                linXiaData();
            } else {
                searchName = "";
                pageNo = 1;
                refreshLayout.resetNoMoreData();
                zsbList.clear();
                workAdapter.notifyDataSetChanged();
                requestData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Fetches the page held in pageNo, which the last successful page already advanced,
            // with the current userType and searchName.
            requestData();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener and unregistering here stops callbacks reaching a fragment whose
        // view is gone.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Image views are told apart by tag: "theme" opens the theme list; any other tag opens the
        // area list in LinXia or the department list otherwise.
        if (v instanceof ImageView) {
            if (TextUtils.equals((String) v.getTag(), "theme")) {
                WorkThemeActivity.actionStart(_activity, currPosition);
            } else {
                if (TextUtils.equals(BuildConfig.FLAVOR, "LinXia")) {
                    AreaListActivity.actionStart(_activity, currPosition);
                } else {
                    WorkDeptActivity.actionStart(_activity, currPosition, null, null);
                }
            }
        } else if (v.getId() == R.id.zsb_tv_search) {
            searchName = workAdapter.getEditText().getText().toString();
            pageNo = 1;
            zsbList.clear();
            workAdapter.notifyDataSetChanged();
            requestData();
        }
    }


    @Override
    public void itemClick(int type, int position) {
        // Only TYPE_LIST clicks act; position indexes areaList in LinXia and zsbList otherwise.
        if (WorkAdapter.TYPE_LIST == type) {
            if (TextUtils.equals(BuildConfig.FLAVOR, "LinXia")) {
                PhoneHandleActivity.actionStart(_activity, areaList.get(position).get("areaCode"));
            } else {
                // 办事事项
                WorkDetailActivity.actionStart(_activity, zsbList.get(position).getTaskName(), zsbList.get(position).getRowGuid(), "1");
            }
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's search action or an Enter key event from keyboards that send
        // keys; returning false leaves any other action to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // The Enter key comes here on key down and again on key up; only key down searches.
            if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                return true;
            }
            searchName = workAdapter.getEditText().getText().toString();
            pageNo = 1;
            zsbList.clear();
            workAdapter.notifyDataSetChanged();
            requestData();
            return true;
        }
        return false;
    }
}
