/*
 * Lists the theme categories for personal users (userType 0, sent as "gr") or legal-person users
 * (any other value, sent as "fr"). Each request loads the whole list in one call, so paging is
 * turned off. Refresh and search clear the list and request again, and a numbered-request check
 * drops any answer that is not for the latest request. Tapping a theme opens WorkListActivity for
 * that theme with no department and no area.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.BuildConfig;
import com.norrovio.transaction.R;
import com.norrovio.transaction.Utils;
import com.norrovio.transaction.databinding.TransactionActivityWorkThemeBinding;
import com.norrovio.transaction.databinding.TransactionItemWorkThemeBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkThemeActivity extends BaseDataBindingActivity<TransactionActivityWorkThemeBinding> {

    private List<ThemeListModel.ListBean> themeList;
    private CommonAdapter<ThemeListModel.ListBean, TransactionItemWorkThemeBinding> themeAdapter;
    private int userType;
    /**
     * The search term sent with each request. It starts as null; refresh sets it to the empty
     * string.
     */
    private String name;
    /**
     * The theme requests sent so far. An answer to any but the last one (a search or refresh came
     * while it was on its way) is dropped.
     */
    private int requests;

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_theme;
    }

    @Override
    public void initView() {
        super.initView();

        // A missing extra defaults to 0, which means personal.
        userType = getIntent().getIntExtra("userType", 0);
        if (userType == 0) {
            binding.naviBar.setTitle("个人办事");
        } else {
            binding.naviBar.setTitle("法人办事");
        }
        // Load-more is off because one request returns the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
        setEmptyView(binding.recyclerView);
        // Channel-specific search bar visibility
        if (TextUtils.equals(BuildConfig.FLAVOR, "BaiYin")){
            binding.llSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        themeList = new ArrayList<>();
        themeAdapter = new CommonAdapter<ThemeListModel.ListBean, TransactionItemWorkThemeBinding>(_context, themeList) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_work_theme;
            }

            @Override
            public void setData(CommonViewHolder holder, List<ThemeListModel.ListBean> datas, int position) {
                ImageView imageView = binding.imageView;
                TextView textView = binding.textView;
                String name = datas.get(position).getName();
                textView.setText(name);
                // The icon is chosen by the theme's display name.
                imageView.setImageResource(Utils.getThemeIcon(name));
            }
        };
        binding.recyclerView.setAdapter(themeAdapter);
        requestData();
    }

    private void requestData() {
        showProgress();
        // Example: if a refresh raises requests to 5 while request 4 is still out, the answer to
        // request 4 fails the check below and is dropped.
        int request = ++requests;
        HttpRequest.getThemeList(userType == 0 ? "gr" : "fr", name, new CallBackLis<ThemeListModel>() {
            @Override
            public void onSuccess(String code, ThemeListModel themeListModel) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                if (request != requests) {
                    return;
                }
                // The answer is appended, so every caller clears themeList before calling this
                // method.
                themeList.addAll(themeListModel.getList());
                themeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                toast(msg);
            }
        });
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });

        themeAdapter.setOnItemClickListener((commonViewHolder, i) -> {
            ThemeListModel.ListBean listBean = themeList.get(i);
            // The empty deptCode makes WorkListActivity list by this theme and offer the subscribe
            // button.
            WorkListActivity.actionStart(_context, "", listBean.getId(), listBean.getName(), userType, "");

        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets the term so the refresh loads the unfiltered list.
            name = "";
            binding.etSearch.setText("");
            themeList.clear();
            themeAdapter.notifyDataSetChanged();
            requestData();
        });
        //模糊搜索
        binding.tvSearch.setOnClickListener(v -> {
            String searchText = binding.etSearch.getText().toString().trim();
            // On the first search name is still null, so an empty box ("" vs null) is not equal
            // and still triggers a reload.
            if (TextUtils.equals(searchText, name)) {
                return;
            }

            name = searchText;
            themeList.clear();
            themeAdapter.notifyDataSetChanged();
            requestData();
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // The Enter key comes here on key down and again on key up; only key down searches.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }

                    //点击搜索要进行的操作
                    // Unlike the button, this path reloads even when the term is unchanged.
                    name = binding.etSearch.getText().toString().trim();
                    themeList.clear();
                    themeAdapter.notifyDataSetChanged();
                    requestData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * userType 0 opens the personal view; any other value opens the legal-person view.
     */
    public static void actionStart(Context _context, int userType) {
        Intent intent = new Intent(_context, WorkThemeActivity.class);
        intent.putExtra("userType", userType);
        _context.startActivity(intent);
    }


}
