/*
 * Two-tab screen whose only behaviour is a toast of the selected tab's label. The listener is kept
 * in a field so that onDestroy can remove the same instance that initListener added.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityWorkGuideBinding;

/**
 * 办事导航
 */
public class WorkGuideActivity extends BaseDataBindingActivity<MainActivityWorkGuideBinding> {

    /**
     * Labels for the two tabs, added in index order in initView.
     */
    private static final String[] title = {"个人办事", "法人办事"};
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_work_guide;
    }

    @Override
    public void initView() {
        super.initView();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title[0]));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title[1]));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        tabSelectedListener =new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fires only when the selection changes; the tabs are created with text, so
                // getText is set. Unselect and reselect do nothing.
                toast(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener instance stored in initListener.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkGuideActivity.class);
        context.startActivity(intent);
    }
}
