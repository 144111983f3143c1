/*
 * Shows one service's details from the url, title and appId passed in the intent. initData loads
 * the basic info. Its success callback fills the header and stores the service ID, then checks
 * whether the logged-in user is subscribed. Comments load 20 per page into a list that is shared
 * with the adapter, and every resume restarts the list from page 1. Buttons open the service in a
 * web page and record a use, subscribe, open the comment screen, or share a link through the share
 * panel. Subscribe, evaluate and share all need a logged-in user; when there is none, the login
 * route is opened instead.
 */
package com.bribetor.mainmodule.service.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityServiceDetailBinding;
import com.bribetor.mainmodule.service.adapter.CommentListAdapter;
import com.bribetor.mainmodule.service.http.HttpRequest;
import com.bribetor.mainmodule.service.model.BaseInfoModel;
import com.bribetor.mainmodule.service.model.CommentModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceDetailActivity extends BaseDataBindingActivity<MainActivityServiceDetailBinding> {

    /**
     * url, title and appId come from intent extras read in initView; a missing extra leaves the
     * field null.
     */
    private String url;
    private String title;
    private String appId;
    private String logo;
    /**
     * The same list instance is held by the adapter. requestData appends to it and
     * refreshRequestData clears it, so it must never be reassigned.
     */
    private List<CommentModel> commentModels;
    /**
     * The next comment page to request, starting at 1. It is advanced only after a successful
     * load.
     */
    private int pageNo = 1;


    private CommentListAdapter adapter;

    /**
     * Service ID taken from the basic-info response and used as the key in both subscription
     * requests. It stays null until that response arrives.
     */
    private String mID;
    /**
     * Login name of the current user, set in checkSubscribe. It stays empty when no user is logged
     * in.
     */
    private String mSubscriber = "";

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_service_detail;
    }

    @Override
    public void initView() {
        super.initView();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        appId = getIntent().getStringExtra("appId");

        binding.naviBar.setTitle(title);
    }

    @Override
    public void initData() {
        super.initData();

        // This progress indicator is dismissed by the comment request callbacks, not by the
        // basic-info callbacks below.
        showProgress();
        HttpRequest.appBasicInfo(appId, new CallBackLis<BaseInfoModel>() {
            @Override
            public void onSuccess(String message, BaseInfoModel obj) {
                // A null body is swapped for an empty model, so the text setters below show empty
                // values and a zero user count.
                if (obj == null) {
                    obj = new BaseInfoModel();
                }
                mID = obj.getId();
                logo = obj.getLogo();
                Glide.with(_context).load(logo).into(binding.imageView);
                // For example, version 2.1 is shown as 版本号：V2.1.
                binding.textView.setText("版本号：V" + StringUtils.null2EmptyStr(obj.getVersion()));
                binding.tvUserCount.setText("共有" + StringUtils.null2zero(obj.getUseCount()) + "人在用");
                binding.tvFwzt.setText("服务主题：" + StringUtils.null2EmptyStr(obj.getOrgName()));
                binding.tvRegion.setText("适用地域：" + StringUtils.null2EmptyStr(obj.getRegion()));
                binding.tvServiceType.setText("服务类型：" + StringUtils.null2EmptyStr(obj.getServiceType()));

                Float score = obj.getScore();
                // A missing score shows zero stars.
                binding.ratingBar.setStar(score == null ? 0 : score);

                // Subscription state is checked only at this point because the check needs mID,
                // which was just set.
                checkSubscribe();
            }

            @Override
            public void onFailure(String status, String message) {
                toast(message == null ? "返回数据为空" : message);
            }
        });

        // onResume calls refreshRequestData, which clears this list and notifies the adapter, so
        // both must exist before the first resume.
        commentModels = new ArrayList<>();
        adapter = new CommentListAdapter(this, commentModels);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list is rebuilt after the user returns, for example
        // from the comment screen.
        refreshRequestData(binding.refreshLayout);
    }

    private void requestData() {
        Map<String, Object> map = new HashMap();
        map.put("appId", appId);
        map.put("pageSize", 20);
        map.put("pageNum", pageNo);
        HttpRequest.commentPageResult(map, new CallBackLis3<List<CommentModel>>() {
            @Override
            public void onSuccess(String status, List<CommentModel> obj, Long totalSize) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Advancing only on success means a failed load-more retries the same page.
                pageNo = pageNo + 1;
                binding.tvCommentCount.setText(totalSize + "个评论");
                commentModels.addAll(obj);
                adapter.notifyDataSetChanged();

                // Worked example with totalSize 45: pages of 20, 20 and 5 bring the list to 45,
                // and the third page turns off load-more. The comparison unboxes totalSize.
                if (commentModels.size() >= totalSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFailure(String status, String message) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });

        // 立即使用
        binding.tvEnterApp.setOnClickListener(v -> {
            // Opening the web page does not wait for the use-count request, and both of that
            // request's callbacks ignore its result.
            WebActivity.actionStart(_context, url, title);
            HttpRequest.useCount(appId, new CallBackLis<Object>() {
                @Override
                public void onSuccess(String status, Object obj) {

                }

                @Override
                public void onFailure(String status, String message) {

                }
            });
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshRequestData(refreshLayout);
            }
        });

        // 订阅
        binding.subscribeBtn.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                // The button stays disabled while the save is in progress. Only a failed save
                // re-enables it, so a successful save leaves it disabled.
                binding.subscribeBtn.setEnabled(false);
                saveSubscribe();
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        // 服务评价
        binding.tvEvaluate.setOnClickListener(v -> {
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                ServiceCommentActivity.actionStart(_context,appId);
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });

        // 分享
        binding.tvShare.setOnClickListener(v -> {
            // The title and the url are URL-encoded; appId goes into the link as it is. If
            // encoding throws, appName is empty and appUrl unencoded.
            String urlEncode = "";
            String appUrl = url;
            try {
                urlEncode = URLEncoder.encode(title, "utf-8");
                appUrl = URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // With title "A b", the link ends with appName=A+b and then the raw appId.
            String webUrl = "http://share.example/frontPage/#/checkApp?appUrl=" + appUrl + "&appName=" + urlEncode + "&appId=" + appId;
            UMImage image = new UMImage(_context, logo);
            UMWeb web = new UMWeb(webUrl);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(title);//描述
            // The share panel offers three platforms, and every outcome is reported to
            // shareListener.
            new ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .open();
        });
    }

    private void refreshRequestData(@NonNull RefreshLayout refreshLayout) {
        // Resets in order: back to page 1, clear the no-more-data flag, empty the list and redraw,
        // then fetch page 1.
        pageNo = 1;
        refreshLayout.resetNoMoreData();
        commentModels.clear();
        adapter.notifyDataSetChanged();
        requestData();
    }

    public static void actionStart(Context context, String url, String title, String appId) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("appId", appId);
        context.startActivity(intent);
    }

    //<editor-fold desc="分享">
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WeChat and WeChat Moments results return here without showing the success toast; the
            // other platforms show it.
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                return;
            }
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            toast("取消了");
        }
    };
    //</editor-fold>

    //<editor-fold desc="订阅">

    private void checkSubscribe() {
        // Without a logged-in user with cached info, nothing is requested and the button keeps its
        // layout state.
        if (!LoginCacheUtils.isLogin() || LoginCacheUtils.getUserInfo() == null){
            return;
        }
        // saveSubscribe sends this same name, so it is filled here before any subscribe tap is
        // possible for a logged-in user.
        mSubscriber  = LoginCacheUtils.getUserInfo().getLoginName();
        com.bribetor.mainmodule.subscribe_service.http.HttpRequest.getSubscribeServiceByID(mID, mSubscriber,
                new HttpCall.Callback<ResponseModel4<String>>() {
                    @Override
                    public void onSuccess(ResponseModel4<String> model) {
                        // Any successful response counts as subscribed, and any failure, including
                        // a network error, counts as not subscribed.
                        updateSubscribeBtn(true);
                    }

                    @Override
                    public void onFailed(String message) {
                        updateSubscribeBtn(false);
                    }
                });
    }

    final void saveSubscribe(){
        com.bribetor.mainmodule.subscribe_service.http.HttpRequest.saveSubscribeService(mID, mSubscriber,
                new HttpCall.Callback<ResponseModel4<String>>() {
                    @Override
                    public void onSuccess(ResponseModel4<String> model) {
                        updateSubscribeBtn(true);
                    }

                    @Override
                    public void onFailed(String message) {
                        binding.subscribeBtn.setEnabled(true);
                        toast("订阅失败");
                    }
                });
    }

    final void updateSubscribeBtn(boolean subscribed){
        // One color is shared by the text and the tinted icon: grey when subscribed, red
        // otherwise.
        int color;
        if (subscribed){
            color = ContextCompat.getColor(this, R.color.grey_800);
            binding.subscribeBtn.setBackgroundResource(R.drawable.main_shape_stoke_gray_18dp);
            binding.subscribeBtn.setText("已订阅");
        } else {
            color = ContextCompat.getColor(this, R.color.app_red);
            binding.subscribeBtn.setBackgroundResource(R.drawable.main_shape_stoke_red_18dp);
            binding.subscribeBtn.setText("订阅");
        }
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.main_service_detail_subscribe);
        // getDrawable can return null; in that case tinting is skipped and the button is left with
        // no left icon.
        if (drawable != null){
            DrawableCompat.setTint(drawable, color);
        }
        binding.subscribeBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.subscribeBtn.setTextColor(color);
    }
    //</editor-fold>
}
