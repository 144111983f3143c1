/*
 * Search screen that shows hot and history tags until a query is made, then a pager of result
 * pages. initData builds the hot tags, loads history from Preferences as a JSON string array, and
 * creates the pager's four views. A search can start from the button, a hot tag or a history tag.
 * It hides the tag panel, requests results and records the query at the front of the history. On
 * success, the response's application, matter and policy lists are pushed into the pages. viewList
 * order (all, app, work, message) must match the index casts in the *Result methods and the first
 * four entries of titleList.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivitySearchBinding;
import com.bribetor.mainmodule.home_page.adapter.FlowLayoutAdapter;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.home_page.model.MessageModel;
import com.bribetor.mainmodule.home_page.model.SearchModel;
import com.bribetor.mainmodule.home_page.view.SearchAllView;
import com.bribetor.mainmodule.home_page.view.SearchAppView;
import com.bribetor.mainmodule.home_page.view.SearchFlagshipStoreView;
import com.bribetor.mainmodule.home_page.view.SearchMessageView;
import com.bribetor.mainmodule.home_page.view.SearchWorkView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseDataBindingActivity<MainActivitySearchBinding> {

    /**
     * Preferences key under which the history is stored as a JSON array of strings.
     */
    private static final String HISTORY_SEARCH = "history_search";

    /**
     * Created only when stored history is non-empty at startup, so it stays null otherwise.
     */
    private FlowLayoutAdapter historySearchAdapter;
    private List<String> hotSearchList;
    private List<String> historyList;
    /**
     * Five titles, but the pager count comes from viewList (four), so only the first four are
     * read.
     */
    private List<String> titleList;
    private List<View> viewList;
    /**
     * matterList, policyList and appList hold the latest response and may be null if the response
     * lacks them.
     */
    private List<WorkListModel> matterList;
    private List<MessageModel> policyList;
    private List<SearchModel.ApplicationBean> appList;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_search;
    }

    @Override
    public void initView() {
        super.initView();
        titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("应用");
        titleList.add("办事");
        titleList.add("资讯");
        titleList.add("旗舰店");
    }

    @Override
    public void initData() {
        super.initData();
        hotSearchList = new ArrayList<>();
        hotSearchList.add("驾驶执照");
        hotSearchList.add("社保");
        hotSearchList.add("公积金");
        hotSearchList.add("税务");
        hotSearchList.add("助残");
        hotSearchList.add("护照通行证");
        hotSearchList.add("法律服务");
        FlowLayoutAdapter adapter = new FlowLayoutAdapter(_context, hotSearchList);
        binding.flowLayoutHot.setAdapter(adapter);

        // The "[]" default makes a missing key parse to an empty list.
        historyList = JSON.parseArray(Preferences.getString(HISTORY_SEARCH, "[]"), String.class);
        // With no history, the history header and tag area are hidden and no adapter is created.
        if (historyList.size() <= 0) {
            binding.rlHistory.setVisibility(View.GONE);
            binding.flowLayoutHistory.setVisibility(View.GONE);
        } else {
            historySearchAdapter = new FlowLayoutAdapter(_context, historyList);
            binding.flowLayoutHistory.setAdapter(historySearchAdapter);
        }

        viewList = new ArrayList<>();
        SearchAllView allView = new SearchAllView(_context);
        SearchAppView appView = new SearchAppView(_context);
        SearchWorkView workView = new SearchWorkView(_context);
        SearchMessageView infoView = new SearchMessageView(_context);
        new SearchFlagshipStoreView(_context);
        viewList.add(allView);
        viewList.add(appView);
        viewList.add(workView);
        viewList.add(infoView);

        // With four pages, a limit of four keeps every page instantiated, so filled views are not
        // torn down when swiping.
        binding.vpSearchResult.setOffscreenPageLimit(4);
        binding.vpSearchResult.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page's key object is its view itself, as returned by instantiateItem.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are the prebuilt views from viewList; destroyItem only detaches them, so
                // the same instances and their data are reused.
                View childView = viewList.get(position);
                container.addView(childView);
                return childView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });

        // Tab labels come from getPageTitle, i.e. titleList by position.
        binding.tabLayout.setupWithViewPager(binding.vpSearchResult);
    }

    /**
     * Shows progress, then on success stores the three lists and refreshes each page; failure only
     * dismisses progress.
     */
    private void requestData(String target) {
        showProgress();
        HttpRequest.getSearchContent(target, new CallBackLis<SearchModel>() {
            @Override
            public void onSuccess(String code, SearchModel data) {
                dismissProgress();
                appList = data.getApplication();
                policyList = data.getPolicy();
                matterList = data.getMatter();
                allResult();
                appResult();
                messageResult();
                workResult();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvSearch.setOnClickListener(v -> {
            // Trimmed, so input of only spaces counts as empty: the tag panel returns, results
            // hide, a toast asks for input and nothing is searched.
            String target = binding.etSearchContent.getText().toString().trim();
            if (TextUtils.isEmpty(target)) {
                binding.svSearchOriginal.setVisibility(View.VISIBLE);
                binding.vpSearchResult.setVisibility(View.GONE);
                toast("请输入搜索内容");
                return;
            }
            search(target);
        });
        binding.flowLayoutHot.setOnTagClickListener((view, position, parent) -> {
            // Fills the field with the tag's text and searches it, as if typed.
            binding.etSearchContent.setText(hotSearchList.get(position));
            search(hotSearchList.get(position));
            return true;
        });
        binding.flowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
            binding.etSearchContent.setText(historyList.get(position));
            search(historyList.get(position));
            return true;
        });
        // After confirmation, the stored key is overwritten with null, the history section hidden,
        // and the in-memory list emptied and the tags refreshed.
        binding.ivDeleteHistory.setOnClickListener(v -> new AlertDialog.Builder(_context).setTitle("提示").setMessage("您确定要清除历史搜索吗？").setPositiveButton("确定", (dialog, which) -> {
            Preferences.saveString(HISTORY_SEARCH, null);
            binding.rlHistory.setVisibility(View.GONE);
            binding.flowLayoutHistory.setVisibility(View.GONE);
            historyList.clear();
            historySearchAdapter.notifyDataChanged();
        }).setNegativeButton("取消", (dialog, which) -> {
        }).create().show());
        // Emptying the field fires afterTextChanged, which hides this clear icon again.
        binding.ivClear.setOnClickListener(v -> binding.etSearchContent.setText(""));
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 搜索
     *
     * @param target 搜索内容
     */
    private void search(String target) {
        // Switches to the results pager before the request, so the progress indicator shows over
        // it.
        binding.svSearchOriginal.setVisibility(View.GONE);
        binding.vpSearchResult.setVisibility(View.VISIBLE);
        requestData(target);

        // The query moves to the front and any equal older entry is dropped. For example,
        // ["a","b","c"] searched with "b" stores ["b","a","c"]. historyList is the list stored, so
        // the next search of this visit builds on it, and the shown tags follow it.
        historyList.remove(target);
        historyList.add(0, target);
        Preferences.saveString(HISTORY_SEARCH, JSON.toJSONString(historyList));
        // Without an adapter, the query is still added to historyList and saved, and it appears as
        // a tag the next time the screen opens.
        if (historySearchAdapter != null) {
            historySearchAdapter.notifyDataChanged();
        }
    }

    /**
     * 全部
     */
    private void allResult() {
        // The "all" page gets four slots in a fixed order: apps, matters, policies, and an
        // always-empty fourth list. A null field becomes an empty list, e.g. a response without
        // policies yields [apps, matters, [], []].
        SearchAllView allView = (SearchAllView) viewList.get(0);
        List<Object> list = new ArrayList<>();
        list.add(appList == null ? new ArrayList() : appList);
        list.add(matterList == null ? new ArrayList() : matterList);
        list.add(policyList == null ? new ArrayList() : policyList);
        list.add(new ArrayList<>());
        allView.updateData(list);
    }

    /**
     * 应用
     */
    private void appResult() {
        // Unlike allResult, this passes appList as is, even when null; workResult and
        // messageResult do the same with their lists.
        SearchAppView appView = (SearchAppView) viewList.get(1);
        appView.updateData(appList);
    }

    /**
     * 办事
     */
    private void workResult() {
        SearchWorkView workView = (SearchWorkView) viewList.get(2);
        workView.updateData(matterList);
    }

    /**
     * 资讯
     */
    private void messageResult() {
        SearchMessageView messageView = (SearchMessageView) viewList.get(3);
        messageView.updateData(policyList);
    }

    /**
     * 旗舰店
     */
    private void flagshipResult() {
        SearchFlagshipStoreView flagshipStoreView = (SearchFlagshipStoreView) viewList.get(4);
        flagshipStoreView.updateData(new ArrayList<>());
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
}
