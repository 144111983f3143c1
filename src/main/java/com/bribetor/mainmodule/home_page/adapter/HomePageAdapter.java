/*
 * Drives the home screen as a fixed list of seven rows, one per section: banner, card pack,
 * recommendations, policy marquee, special topics, hot services and integrated services.
 * getItemViewType maps each position straight to its section constant, and onCreateViewHolder
 * picks the row layout. onBindViewHolder then dispatches to an init method that builds a nested
 * adapter or widget from the shared HomeListModel. The hot-service row also reads the subscription
 * response passed to setData and the login cache. Most taps go to the ItemClickLis with the
 * section constant and the inner position; some special-topic taps and the hot-service taps open
 * activities directly.
 */
package com.bribetor.mainmodule.home_page.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.net.ResponseModel3;
import com.bribetor.baselib.recyclerview.CommonViewHolder1;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.widget.SlideshowView;
import com.bribetor.mainmodule.MainConstants;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.home_page.model.HomeListModel;
import com.bribetor.mainmodule.mine.activity.SubscribeMoreActivity;
import com.bribetor.mainmodule.service.activity.ServiceDetailActivity;
import com.bribetor.mainmodule.subscribe_service.model.Subscribed;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter<CommonViewHolder1> {

    /**
     * Section constants double as view types and equal the row positions given in getItemViewType,
     * from 0 for the banner to 6 for integrated services.
     */
    public static final int BANNER = 0;
    public static final int CERTIFICATE = 1;
    public static final int RECOMMEND = 2;
    public static final int POLICY_MESSAGE = 3;
    public static final int SPECIAL = 4;
    public static final int HOT_SERVICE = 5;
    public static final int INTEGRATED_SERVICE = 6;
    /**
     * Source for every row; while it is null the adapter reports no rows.
     */
    private HomeListModel homeListModel;
    /**
     * Subscribed services for a logged-in user, read only by the hot-service row.
     */
    private ResponseModel3<List<Subscribed>> data;

    /**
     * Package-private so that CertificatePagerAdapter can inflate its pages with this context and
     * forward taps through the same listener.
     */
    Context context;

    /**
     * May be null; every place that forwards a tap checks it first.
     */
    ItemClickLis itemClickLis;

    public HomePageAdapter(Context context, ItemClickLis itemClickLis) {
        this.context = context;
        this.itemClickLis = itemClickLis;
    }

    /**
     * Neither setter notifies the adapter, so the caller must call a notify method afterwards for
     * the rows to rebind with the new values.
     */
    public void setData(ResponseModel3<List<Subscribed>> data) {
        this.data = data;
    }

    public void setHomeListModel(HomeListModel homeListModel) {
        this.homeListModel = homeListModel;
    }


    @NonNull
    @Override
    public CommonViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The four nested-list sections share main_item_home and differ only in what their init
        // method puts into it; BANNER and any unknown type get the banner layout.
        CommonViewHolder1 holder;
        switch (viewType) {
            case CERTIFICATE:
                holder = CommonViewHolder1.create(context, R.layout.main_item_certificate_new, parent);
                break;
            case RECOMMEND:
                holder = CommonViewHolder1.create(context, R.layout.main_item_home, parent);
                break;
            case POLICY_MESSAGE:
                holder = CommonViewHolder1.create(context, R.layout.main_item_policy_message, parent);
                break;
            case SPECIAL:
                holder = CommonViewHolder1.create(context, R.layout.main_item_home, parent);
                break;
            case HOT_SERVICE:
                holder = CommonViewHolder1.create(context, R.layout.main_item_home, parent);
                break;
            case INTEGRATED_SERVICE:
                holder = CommonViewHolder1.create(context, R.layout.main_item_home, parent);
                break;
            case BANNER:
            default:
                holder = CommonViewHolder1.create(context, R.layout.main_item_banner, parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder1 holder, int position) {
        // Matches the null check in getItemCount, so no init method runs with a null
        // homeListModel.
        if (homeListModel == null){
            return;
        }
        switch (getItemViewType(position)) {
            case BANNER:
                initBanner(holder);
                break;
            case CERTIFICATE:
                initCertificate(holder);
                break;
            case RECOMMEND:
                initRecommend(holder);
                break;
            case POLICY_MESSAGE:
                initPolicyMessage(holder);
                break;
            case SPECIAL:
                initSpecial(holder);
                break;
            case HOT_SERVICE:
                initHotService(holder);
                break;
            case INTEGRATED_SERVICE:
                initIntegratedService(holder);
                break;
            default:
                break;
        }
    }

    /**
     * Collects each focus item's image URL in order, so slide i is focus item i and that is the
     * index reported with BANNER on a tap. A null or empty focus list gives the slideshow an empty
     * list.
     */
    private void initBanner(CommonViewHolder1 holder) {

        SlideshowView slideshowView = holder.getView(R.id.slideshow_view);
        List<HomeListModel.FocusBean> focus = homeListModel.getFocus();
        List<String> images = new ArrayList<>();
        if (focus != null && focus.size() > 0) {
            for (HomeListModel.FocusBean focusBean : focus) {
                images.add(focusBean.getImgUrl());

            }
        }
        slideshowView.init(images);
        slideshowView.setOnItemClickListener(position -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(BANNER, position);
            }
        });
    }

    /**
     * Each bind builds a fresh pager adapter from the fixed four-item list, links dot highlighting
     * to page changes, and then rebuilds one dot per page.
     */
    private void initCertificate(CommonViewHolder1 holder) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText("我的卡包");

        List<MainConstants.Certificate> certificates = getCertificates();

        ViewPager viewPager = holder.getView(R.id.view_pager);
        LinearLayout llDot = holder.getView(R.id.ll_dot);

        CertificatePagerAdapter pagerAdapter = new CertificatePagerAdapter(this, certificates);
        viewPager.setAdapter(pagerAdapter);
        // The row is bound again on every reload; the listener of the earlier bind is dropped.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Enables the dot at the selected index and disables the rest, so selecting page 2
            // leaves only the third of four dots enabled. This needs a child in llDot for every
            // page, which the dot rebuild below provides whenever there is more than one
            // certificate.
            @Override
            public void onPageSelected(int position) {
                // 设置当前点高亮
                llDot.getChildAt(position).setEnabled(true);
                // 其他点设置为默认颜色
                for (int i = 0; i < llDot.getChildCount(); i++) {
                    if (i != position) {
                        llDot.getChildAt(i).setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Dots are rebuilt only when there is more than one page. removeAllViews runs first so
        // that a second bind leaves four dots rather than eight.
        if (certificates.size() > 1) {
            llDot.removeAllViews();
            for (int i = 0; i < certificates.size(); i++) {
                addDot(i, llDot);
            }
        }
    }

    /**
     * Each dot is a square of slideshow_dot_size with selector_dot as its background; the enabled
     * state selects its look, and only the dot at index 0 starts enabled.
     */
    private void addDot(int position, LinearLayout llDot) {
        // 创建点
        View dot = new View(context);
        // 设置背景
        dot.setBackgroundResource(R.drawable.selector_dot);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) context.getResources().getDimension(com.bribetor.baselib.R.dimen.slideshow_dot_size),
                (int) context.getResources().getDimension(com.bribetor.baselib.R.dimen.slideshow_dot_size)
        );
        // 设置点的间隔
        if (position != 0) {
            // Only the dots after the first get a left margin, so the gaps fall between dots and
            // not before the first one.
            params.leftMargin = (int) context.getResources().getDimension(com.bribetor.baselib.R.dimen.slideshow_dot_margin);
        }
        // 添加点
        llDot.addView(dot, params);
        // 设置第一个点为选中状态
        dot.setEnabled(position == 0);
    }

    /**
     * Returns a new list on each call, in the fixed order SFZ, SHBZK, ZFGJJ, MORE; pager page i
     * shows element i.
     */
    public List<MainConstants.Certificate> getCertificates() {
        List<MainConstants.Certificate> list = new ArrayList<>();
        list.add(MainConstants.Certificate.SFZ);
        list.add(MainConstants.Certificate.SHBZK);
        list.add(MainConstants.Certificate.ZFGJJ);
        list.add(MainConstants.Certificate.MORE);
        return list;
    }

    /**
     * Maps each of the four certificates to its home-page drawable; any other value, including
     * null, yields null.
     */
    public Integer getImageResource(MainConstants.Certificate certificate) {
        if (certificate == MainConstants.Certificate.SFZ) {
            return R.drawable.main_homepage_sfz;
        } else if (certificate == MainConstants.Certificate.SHBZK) {
            return R.drawable.main_homepage_sbk;
        } else if (certificate == MainConstants.Certificate.ZFGJJ) {
            return R.drawable.main_homepage_gjj;
        } else if (certificate == MainConstants.Certificate.MORE) {
            return R.drawable.main_homepage_more;
        }
        return null;
    }

    /**
     * Shows the recommendations in a horizontal list and forwards taps as RECOMMEND with the index
     * into getRecommends().
     */
    private void initRecommend(CommonViewHolder1 holder) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText("推荐");
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        HomeRecoAdapter homeRecoAdapter = new HomeRecoAdapter(context, homeListModel.getRecommends());
        recyclerView.setAdapter(homeRecoAdapter);

        homeRecoAdapter.setOnItemClickListener((view, position) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(RECOMMEND, position);
            }
        });
    }

    private void initSpecial(CommonViewHolder1 holder) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText("专题服务");
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        HomeSpecialAdapter homeSpecialAdapter = new HomeSpecialAdapter(context, homeListModel.getSpecial());
        recyclerView.setAdapter(homeSpecialAdapter);

        // At tap time the topic title is compared with two fixed column names, and a match opens
        // that column's page directly; any other topic is forwarded as SPECIAL with its index. The
        // lookup uses homeListModel's current special list, so that list must still match the one
        // bound to homeSpecialAdapter.
        homeSpecialAdapter.setOnItemClickListener((view, position) -> {
            // 判断是小微企业和个体工商户专栏
            if (TextUtils.equals(homeListModel.getSpecial().get(position).getTitle(), "小微企业和个体工商户专栏")) {
                // ServiceDetailActivity also receives the topic id, while the WebActivity branch
                // below passes only the URL and the title.
                ServiceDetailActivity.actionStart(
                        context,
                        "http://portal.example/col/col412510/index.html",
                        homeListModel.getSpecial().get(position).getTitle(),
                        homeListModel.getSpecial().get(position).getId()
                );
            }else if (TextUtils.equals(homeListModel.getSpecial().get(position).getTitle(), "小微企业一站式信贷服务")) {
                WebActivity.actionStart(
                        context,
                        "http://app.example/frontPage/#/ccBank",
                        homeListModel.getSpecial().get(position).getTitle()
                );
            }else {
                if (itemClickLis != null) {
                    itemClickLis.itemClick(SPECIAL, position);
                }
            }
        });
    }

    /**
     * The marquee is restarted with the policies list on each bind, and taps report POLICY_MESSAGE
     * with the index of the marquee item.
     */
    private void initPolicyMessage(CommonViewHolder1 holder) {
        MarqueeView marqueeView = holder.getView(R.id.marquee_view);
        marqueeView.startWithList(homeListModel.getPolicies());

        marqueeView.setOnItemClickListener((position, textView) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(POLICY_MESSAGE, position);
            }
        });
    }

    /**
     * Fills a two-column grid with the user's subscriptions, or with the model's hot applications
     * when nobody is logged in, and sets the subscribed-count label to match.
     */
    private void initHotService(CommonViewHolder1 holder) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText("我的服务");

        TextView tvCount = holder.getView(R.id.tv_count);
        tvCount.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        // The row is bound again on every reload; its dividers are added once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
            recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.VERTICAL));
        }

        // 根据账号判断当前登录情况
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            // If data has not been set, the grid keeps whatever adapter it already had and the
            // count label keeps its earlier text.
            if (data != null) {
                List<Subscribed> apps = data.getData();
                // This label uses data.getCount(), not apps.size(); the logged-out branch counts
                // its list instead, so five hot apps give 已订阅5项.
                tvCount.setText("已订阅" + data.getCount() + "项");
                HotServiceAdapter hotServiceAdapter = new HotServiceAdapter(context, apps);
                recyclerView.setAdapter(hotServiceAdapter);
                hotServiceAdapter.setOnItemClickListener((view, position) -> {

                    // An index inside apps opens that service; any index at or past apps.size()
                    // opens the subscription list.
                    if (position < apps.size()) {
                        ServiceDetailActivity.actionStart(context, apps.get(position).getUrl(), apps.get(position).getAppName(),apps.get(position).getAppId());
                    } else {
                        SubscribeMoreActivity.actionStart(context, "订阅服务", "dyfw");
                    }
                });
            }
        } else {
            // getApplicationHots() must not be null, since size() is called on it directly.
            List<HomeListModel.HotBean> applicationHots = homeListModel.getApplicationHots();
            tvCount.setText("已订阅" + applicationHots.size() + "项");
            HotServiceAdapter hotServiceAdapter = new HotServiceAdapter(context, applicationHots);
            recyclerView.setAdapter(hotServiceAdapter);
            hotServiceAdapter.setOnItemClickListener((view, position) -> {

                if (position < applicationHots.size()) {
                    ServiceDetailActivity.actionStart(context, applicationHots.get(position).getUrl(), applicationHots.get(position).getAppName(),applicationHots.get(position).getAppId());
                } else {
                    SubscribeMoreActivity.actionStart(context, "订阅服务", "dyfw");
                }
            });
        }
    }

    /**
     * Shows the multiples list horizontally and forwards taps as INTEGRATED_SERVICE with their
     * index.
     */
    private void initIntegratedService(CommonViewHolder1 holder) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText("综合服务");
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        IntegratedServiceAdapter adapter = new IntegratedServiceAdapter(context, homeListModel.getMultiples());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            if (itemClickLis != null) {
                itemClickLis.itemClick(INTEGRATED_SERVICE, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Seven rows once the model is set, one per section constant; no rows before then.
        if (homeListModel == null){
            return 0;
        }
        return 7;
    }

    /**
     * Positions 0 to 6 map one-to-one onto the section constants, and any other position falls
     * back to BANNER.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = BANNER;
        switch (position) {
            case 0:
            default:
                break;
            case 1:
                viewType = CERTIFICATE;
                break;
            case 2:
                viewType = RECOMMEND;
                break;
            case 3:
                viewType = POLICY_MESSAGE;
                break;
            case 4:
                viewType = SPECIAL;
                break;
            case 5:
                viewType = HOT_SERVICE;
                break;
            case 6:
                viewType = INTEGRATED_SERVICE;
                break;
        }
        return viewType;
    }


}
