/*
 * Lets the user share a download-page link to WeChat friends, WeChat Moments or Sina Weibo through
 * the Umeng share SDK. initListener routes the three share buttons to onClick. onClick turns the
 * tapped view's id into a SHARE_MEDIA platform and builds a UMWeb card from shareUrl, the
 * application_name string and the app icon. It hands the card to ShareAction, and shareListener
 * reports the outcome as toasts.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivityRecommendFriendsBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class RecommendFriendsActivity extends BaseDataBindingActivity<MainActivityRecommendFriendsBinding> implements View.OnClickListener {

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_recommend_friends;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The navigation bar's left button just closes this screen.
        binding.naviBar.setOnLeftBtnClickListener(v -> RecommendFriendsActivity.this.finish());
        // All three share buttons use this activity as their listener, so onClick tells them apart
        // only by view id.
        binding.tvWechatFriends.setOnClickListener(this);
        binding.tvWechatCircle.setOnClickListener(this);
        binding.tvSina.setOnClickListener(this);
    }

    /**
     * Every share points to this same link, whichever platform is chosen.
     */
    private static final String shareUrl = "http://app.example/frontPage/#/downloadpage";

    /**
     * Passed to each ShareAction, so share outcomes come back here instead of as a return value
     * from share().
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A success on WeChat or WeChat Moments shows nothing; only the remaining platform,
            // Sina, gets the success toast.
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                toast("分享成功");
            }
        }

        /**
         * @descrption 分享失败的回调
         *
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            toast("取消了");
        }
    };

    @Override
    public void onClick(View v) {
        // onClick is registered only on the three views above, so one of these branches sets the
        // platform.
        SHARE_MEDIA shareMedia = null;
        if (v.getId() == R.id.tv_wechat_friends) {
            shareMedia = SHARE_MEDIA.WEIXIN;
        } else if (v.getId() == R.id.tv_wechat_circle) {
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (v.getId() == R.id.tv_sina) {
            shareMedia = SHARE_MEDIA.SINA;
        }

        // The thumbnail is loaded from the app_icon mipmap through the base class's _context.
        UMImage thumb =  new UMImage(_context, R.mipmap.app_icon);
        UMWeb web = new UMWeb(shareUrl);
        // Title and description both use the application_name string, so the card repeats the same
        // text twice.
        web.setTitle(getResources().getString(R.string.application_name));//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(getResources().getString(R.string.application_name));//描述

        // share() only starts the flow; the result arrives later through shareListener's
        // callbacks.
        new ShareAction(this).withMedia(web).setPlatform(shareMedia).setCallback(shareListener).share();
    }

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RecommendFriendsActivity.class);
        context.startActivity(intent);
    }
}
