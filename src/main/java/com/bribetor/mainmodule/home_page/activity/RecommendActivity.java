/*
 * Shows a list of applications fetched for one service type, in one of two layouts picked by the
 * "from" intent extra. actionStart puts title, serverTypeId and from into the intent. initView and
 * initData read them and attach either a linear RecommendAdapter ("recommend") or a four-column
 * grid SpecialPageAdapter (any other value). Both adapters wrap the same list. requestData fills
 * that list from HttpRequest and refreshes whichever adapter is in use. initListener sets a click
 * handler on the adapter built in initData, so it relies on initData having run first.
 */
package com.bribetor.mainmodule.home_page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.util.DateTimeUtil;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityRecommendBinding;
import com.bribetor.mainmodule.home_page.adapter.RecommendAdapter;
import com.bribetor.mainmodule.home_page.adapter.SpecialPageAdapter;
import com.bribetor.mainmodule.home_page.http.HttpRequest;
import com.bribetor.mainmodule.home_page.model.RecoAppModel;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseDataBindingActivity<MainActivityRecommendBinding> {

    /**
     * Backing list shared with whichever adapter is active; the request callback appends to it and
     * click handlers index into it by adapter position.
     */
    private List<RecoAppModel> list;
    private RecommendAdapter recommendAdapter;
    private SpecialPageAdapter specialPageAdapter;
    /**
     * Read from the intent in initData and sent unchanged with the request.
     */
    private String serverTypeId;
    private String from;
    /**
     * Set in requestData: "1" for "recommend", "2" for "special"; for any other "from" it stays
     * null when sent.
     */
    private String serviceType;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_recommend;
    }

    @Override
    public void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        from = getIntent().getStringExtra("from");
        // The "special" layout hides rlBg and makes the list as tall as the display.
        if (TextUtils.equals(from, "special")) {
            binding.rlBg.setVisibility(View.GONE);
            //获取窗口可用大小，作为recyclerview的高度
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int maxHeight = metrics.heightPixels;
            ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
            // The height is the display height in pixels, e.g. a 1920-pixel-tall display gives a
            // 1920-pixel list.
            params.height = maxHeight;
            binding.recyclerView.setLayoutParams(params);
        } else if (TextUtils.equals(from, "recommend")) {
            binding.recyclerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // The "recommend" layout gets a white background and a divider between items.
            binding.recyclerView.addItemDecoration(new MyRecyclerViewDivider(_context, LinearLayoutManager.HORIZONTAL));
        }
        binding.naviBar.setTitle(title);
        binding.tvWelcome.setText("欢迎使用" + title + "业务");
        binding.tvPartOfDay.setText(DateTimeUtil.getPartOfDay() + "好！");
    }

    @Override
    public void initData() {
        super.initData();
        serverTypeId = getIntent().getStringExtra("serverTypeId");
        list = new ArrayList<>();
        // No layout manager is set here for "recommend"; only the grid branch sets one in code.
        if (TextUtils.equals(from, "recommend")) {
            recommendAdapter = new RecommendAdapter(_context, list);
            binding.recyclerView.setAdapter(recommendAdapter);
        } else {
            // Four columns, scrolling vertically; used for "special" and also for a missing or
            // unknown "from".
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            specialPageAdapter = new SpecialPageAdapter(_context, list);
            binding.recyclerView.setAdapter(specialPageAdapter);
        }
        // Called after the adapter exists, so the callback has an adapter to notify.
        requestData();
    }

    /**
     * Maps "from" to serviceType, shows the progress indicator, and fetches the list. Both
     * callbacks dismiss the indicator; failure changes nothing else.
     */
    private void requestData() {
        if (TextUtils.equals(from, "recommend")) {
            serviceType = "1";
        } else if (TextUtils.equals(from, "special")) {
            serviceType = "2";
        }
        showProgress();
        HttpRequest.getRecommendApplication(serverTypeId, serviceType, new CallBackLis<List<RecoAppModel>>() {
            @Override
            public void onSuccess(String code, List<RecoAppModel> data) {
                dismissProgress();
                // Appends rather than replaces. The list is created fresh in initData just before
                // the only call, so it holds one response.
                list.addAll(data);
                if (TextUtils.equals(from, "recommend")) {
                    recommendAdapter.notifyDataSetChanged();

                    // The header image uses the first item's logo and is loaded only when at least
                    // one item came back.
                    if (!data.isEmpty()) {
                        Glide.with(_context).load(data.get(0).getImgLogoUrl()).into(binding.imageView);
                    }
                } else if (TextUtils.equals(from, "special")) {
                    specialPageAdapter.notifyDataSetChanged();
                }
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
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        if (TextUtils.equals(from, "recommend")) {
            // A tapped item opens ServiceDetailActivity with that item's url, name and id.
            recommendAdapter.setOnItemClickListener((parent, position) -> ServiceDetailActivity.actionStart(_context, list.get(position).getUrl(), list.get(position).getAppName(), list.get(position).getAppId()));
        } else if (TextUtils.equals(from, "special")) {
            specialPageAdapter.setOnItemClickListener((parent, position) -> {
                // Five fixed appIds route to "/transaction/detail" with their own fixed qlsxCode,
                // deal "0" and the item's name as taskName. Every other item opens
                // ServiceDetailActivity, as in the recommend list.
                if (TextUtils.equals(list.get(position).getAppId(), "jsxmxzyjshf")) {
                    ARouter.getInstance().build("/transaction/detail").withString("qlsxCode", "9932f855e6d04fb188a1547b59372b21").withString("deal", "0").withString("taskName", list.get(position).getAppName()).navigation();
                } else if (TextUtils.equals(list.get(position).getAppId(), "jzgcsgxkzhf")) {
                    ARouter.getInstance().build("/transaction/detail").withString("qlsxCode", "40aa47f579024f16ac9647338f26a538").withString("deal", "0").withString("taskName", list.get(position).getAppName()).navigation();
                } else if (TextUtils.equals(list.get(position).getAppId(), "dlyszhfbf")) {
                    ARouter.getInstance().build("/transaction/detail").withString("qlsxCode", "0f534bdaefc24390b9ab4f41e9b6ec1e").withString("deal", "0").withString("taskName", list.get(position).getAppName()).navigation();
                } else if (TextUtils.equals(list.get(position).getAppId(), "jsydghxkzhf")) {
                    ARouter.getInstance().build("/transaction/detail").withString("qlsxCode", "52576d8c45e544e28c1f4a04dbb24ebe").withString("deal", "0").withString("taskName", list.get(position).getAppName()).navigation();
                } else if (TextUtils.equals(list.get(position).getAppId(), "jsgcghhy")) {
                    ARouter.getInstance().build("/transaction/detail").withString("qlsxCode", "a3a913687c174bf6954a24a9d0d18a04").withString("deal", "0").withString("taskName", list.get(position).getAppName()).navigation();
                } else {
                    ServiceDetailActivity.actionStart(_context, list.get(position).getUrl(), list.get(position).getAppName(), list.get(position).getAppId());
                }
            });
        }
    }

    /**
     * from should be "recommend" or "special". Any other value gets the grid layout, no click
     * handler and a null serviceType.
     */
    public static void actionStart(Context context, String from, String title, String serverTypeId) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("serverTypeId", serverTypeId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }
}
