/*
 * Settings screen that shows the cache size, the push switch and the version, and offers cache
 * clearing, an about page, friend recommendation, security settings and logout. initData reads the
 * cache size into totalCacheSize, and the clear-cache row checks that field before asking for
 * confirmation. After a clear, the field and the label are both set to "0K", so a second tap just
 * reports that nothing is left. The push switch is kept in the "PUSH_START" preference, and logout
 * clears the login cache and closes the screen.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.manager.DataCleanManager;
import com.bribetor.baselib.util.AndroidUtils;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.MainActivitySettingBinding;

public class SettingActivity extends BaseDataBindingActivity<MainActivitySettingBinding> {

    /**
     * Holds the cache-size text last shown in tvCacheSize; it must change together with that
     * label, or the empty-cache check will go by a stale value.
     */
    String totalCacheSize;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // Only a logged-in user has the logout row made visible; otherwise it keeps its layout
        // visibility.
        if (LoginCacheUtils.isLogin()) {
            binding.tvLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        //缓存大小  初始化
        totalCacheSize = DataCleanManager.getTotalCacheSize(getApplicationContext());
        // This label and the clear button's "0K" check use the same string, so the check depends
        // on how DataCleanManager formats an empty cache.
        binding.tvCacheSize.setText(totalCacheSize);
        //消息推送  初始化
        binding.switchPush.setChecked(Preferences.getBoolean("PUSH_START", true));
        //版本号  初始化
        binding.tvVersion.setText("V" + AndroidUtils.getVersionName(getApplicationContext()));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> SettingActivity.this.finish());
        binding.llCacheClear.setOnClickListener(v -> {
            // Skips the dialog when the cache already reads "0K", for example right after clearing
            // it during the same visit.
            if (TextUtils.equals(totalCacheSize, "0K")) {
                toast("没有缓存需要清理！");
                return;
            }
            // The confirm text is on the negative button and the cancel text on the positive one,
            // so clearing runs from the negative slot.
            AlertDialog dialog = new AlertDialog.Builder(_context)
                    .setTitle("提示")
                    .setMessage("您确定要清除缓存吗？")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DataCleanManager.clearAllCache(getApplicationContext());
                            // The size is not measured again after clearing; the label and the
                            // field are set to "0K" together so the check above stays in step.
                            binding.tvCacheSize.setText("0K");
                            totalCacheSize = "0K";
                            toast("缓存已清理！");
                        }
                    }).setPositiveButton("取消", (dialog1, which) -> {

                    }).show();
        });

        // Shows the about page in WebActivity with its title.
        binding.llAboutUs.setOnClickListener(v -> WebActivity.actionStart(_context, "http://app.example/frontPage/#/aboutUs", "关于我们"));
        binding.tvRecommend.setOnClickListener(v -> RecommendFriendsActivity.actionStart(_context));
        // Each change is written straight away under "PUSH_START", the same key initData reads
        // with a default of true.
        binding.switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Preferences.saveBoolean("PUSH_START", isChecked);
        });
        binding.tvAppSafe.setOnClickListener(v -> {
            SettingSafeActivity.actionStart(_context);
        });
        // As in the cache dialog, logging out is wired to the negative button and cancel to the
        // positive one.
        binding.tvLogout.setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(_context)
                    .setTitle("提示")
                    .setMessage("您确定要退出登录吗？")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toast("退出登录");
                            // The login state is cleared before finish(); the next time this
                            // screen is built, isLogin decides again whether to show the logout
                            // row.
                            LoginCacheUtils.clear();
                            finish();
                        }
                    }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
        });
    }

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
