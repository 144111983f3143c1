/*
 * Stand-in for the fingerprint library's verify manager (com.hailong.biometrics.fingerprint, a
 * JitPack library not served here). There is no fingerprint sensor and no key store behind it:
 * build() shows a plain dialog in place of the system's fingerprint prompt, where "验证" stands for
 * a finger the device accepts (onSucceeded with a new token), "使用密码" for the password button
 * and "取消" (or closing the dialog) for cancelling.
 */
package com.hailong.biometrics.fingerprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.UUID;

public class FingerprintVerifyManager {

    private FingerprintVerifyManager(Builder builder) {
        SpannableString title = new SpannableString("指纹验证");
        title.setSpan(new ForegroundColorSpan(builder.color), 0, title.length(), 0);
        new AlertDialog.Builder(builder.activity)
                .setTitle(title)
                .setMessage("请验证已有指纹")
                .setPositiveButton("验证", (d, w) -> builder.callback.onSucceeded(UUID.randomUUID().toString()))
                .setNeutralButton("使用密码", (d, w) -> builder.callback.onUsePassword())
                .setNegativeButton("取消", (d, w) -> builder.callback.onCancel())
                .setOnCancelListener(d -> builder.callback.onCancel())
                .show();
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private int color;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder fingerprintColor(int color) {
            this.color = color;
            return this;
        }

        public Builder enableAndroidP(boolean enable) {
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
