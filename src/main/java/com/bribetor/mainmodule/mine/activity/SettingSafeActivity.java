/*
 * Security settings with a face switch and a fingerprint switch, backed by the "FACE_START" and
 * "IS_FINGERPRINT_OPEN" boolean preferences. The face switch saves its state on every change.
 * Tapping the fingerprint row turns the feature off at once if it is on. If it is off, the tap
 * shows a BiometricsDialog that requires agreement before fingerprint() starts verification.
 * fingerprintCallback checks the switch and stores true only on success, and stores false on every
 * other outcome.
 */
package com.bribetor.mainmodule.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.util.Preferences;
import com.bribetor.baselib.widget.BiometricsDialog;
import com.bribetor.mainmodule.R;
import com.bribetor.mainmodule.databinding.ActivitySettingSafeBinding;
import com.hailong.biometrics.fingerprint.FingerprintCallback;
import com.hailong.biometrics.fingerprint.FingerprintVerifyManager;

public class SettingSafeActivity extends BaseDataBindingActivity<ActivitySettingSafeBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SettingSafeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_setting_safe;
    }

    @Override
    public void initView() {
        super.initView();
        // Both switches start unchecked when nothing has been stored yet.
        binding.switchFace.setChecked(Preferences.getBoolean("FACE_START", false));
        binding.switchFingerprint.setChecked(Preferences.getBoolean("IS_FINGERPRINT_OPEN", false));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> SettingSafeActivity.this.finish());

        binding.switchFace.setOnCheckedChangeListener((buttonView, isChecked) -> Preferences.saveBoolean("FACE_START", isChecked));

        // The tap goes to the surrounding row, and the fingerprint switch is then set from code,
        // so enabling always passes through verification.
        binding.switchFingerprintLl.setOnClickListener(v -> {
            // Turning fingerprint off needs no check: uncheck the switch and store false.
            if (binding.switchFingerprint.isChecked()) {
                binding.switchFingerprint.setChecked(false);
                //关闭指纹识别
                Preferences.saveBoolean("IS_FINGERPRINT_OPEN", false);
                return;
            }
            // The checkbox updates isAgree, the link opens the rules page, and the set button
            // starts verification only when isAgree is true.
            BiometricsDialog biometricsDialog = new BiometricsDialog(_context, "请设置您的指纹，登录安全又便捷", (buttonView, isChecked) -> {
                //改变是否同意的状态
                isAgree = isChecked;
            }, v1 -> {
                //跳转生物识别服务通用规则
                WebActivity.actionStart(_context, "http://app.example/frontPage/#/discern", "生物识别服务通用规则");
            }, v2 -> {
                //设置
                if (!isAgree) {
                    // isAgree is a field and is not reset when a new dialog opens, so an unchecked
                    // choice carries over to later dialogs on this screen.
                    toast("同意生物识别服务通用规则之后才能继续");
                    return;
                }

                // Returns without waiting; the outcome comes back through fingerprintCallback.
                fingerprint();
            }, null);
            biometricsDialog.show();
        });

        binding.tvBiologyServiceRule.setOnClickListener(v -> {
            WebActivity.actionStart(_context, "http://203.0.113.10:8005/frontPage/#/discern", "生物识别服务通用规则");
        });
    }

    /**
     * Starts as true, so verification can run unless the user unchecks agreement in the dialog.
     */
    private boolean isAgree = true;
    /**
     * The switch is left alone on failure, because verification only runs while the switch is
     * unchecked; each failure path just stores false.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onFailed() {
            toast("指纹验证失败");
            Preferences.saveBoolean("IS_FINGERPRINT_OPEN", false);
        }

        @Override
        public void onError() {
            toast("指纹验证失败");
            Preferences.saveBoolean("IS_FINGERPRINT_OPEN", false);
        }

        @Override
        public void onCancel() {
            toast("已取消指纹验证");
            Preferences.saveBoolean("IS_FINGERPRINT_OPEN", false);
        }

        @Override
        public void onUsePassword() {
            //启用密码
            Preferences.saveBoolean("IS_FINGERPRINT_OPEN", false);
        }

        @Override
        public void onSucceeded(String token) {
            toast("指纹识别成功");

            // This is the only place where the preference and the switch both become true.
            Preferences.saveBoolean("IS_FINGERPRINT_OPEN", true);
            binding.switchFingerprint.setChecked(true);
        }
    };

    /**
     * The built manager is not kept; fingerprintCallback is the only place its results are
     * handled, with colorPrimary as the fingerprint color.
     */
    private void fingerprint() {
        new FingerprintVerifyManager.Builder(this)
                .callback(fingerprintCallback)
                .fingerprintColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .enableAndroidP(true)
                .build();
    }
}
