/*
 * Shows a screen for adding certificates, with a tab strip bound to a ViewPager of plain views.
 * initView adds middle dividers to the row that holds the tabs. initData builds the view list and
 * an inline PagerAdapter that hands out those same view instances, and setupWithViewPager then
 * takes the tab labels from getPageTitle. The back button on the navigation bar closes the screen,
 * and actionStart opens it from any Context.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityAddCertificateBinding;
import com.bribetor.mainmodule.mine.fragment.AddCertificateView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 证书添加
 */
public class AddCertificateActivity extends BaseDataBindingActivity<MainActivityAddCertificateBinding> {

    /**
     * Tab labels looked up by page position in getPageTitle; setupWithViewPager creates one tab
     * per adapter page, so only the first getCount entries are read.
     */
    private static final String[] titles = {"常用", "职业", "综合"};

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_add_certificate;
    }

    @Override
    public void initView() {
        super.initView();
        // The tab layout's first child is the row holding the tab views, so dividers are set on
        // that row; the cast relies on it being a LinearLayout.
        LinearLayout tab = (LinearLayout) binding.tabLayout.getChildAt(0);
        tab.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); //设置分割线的显示类型
        tab.setDividerDrawable(ContextCompat.getDrawable(_context, R.drawable.main_shape_divider_vertical));
        tab.setDividerPadding((int) _context.getResources().getDimension(R.dimen.padding_big));
    }

    @Override
    public void initData() {
        super.initData();
        List<View> viewList = new ArrayList<>();
        // Only one page is built, an AddCertificateView given type "1"; each view added to
        // viewList becomes another page.
        AddCertificateView addCertificateView = new AddCertificateView(_context);
        addCertificateView.setType("1");
        viewList.add(addCertificateView);
        binding.viewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() { //返回可滑动的VIew的个数
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) { //初始化
                // The view itself is returned as the page key, which is why isViewFromObject can
                // compare by identity and destroyItem can cast the key back to a View.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        // Runs after setAdapter so the tabs are built from the adapter's page count and titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AddCertificateActivity.class);
        context.startActivity(intent);
    }

}
