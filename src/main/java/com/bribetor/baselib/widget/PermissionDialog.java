package com.bribetor.baselib.widget;

import android.app.AlertDialog;
import android.content.Context;

/** Says why a permission is needed; 确定 goes on to ask for it. */
public class PermissionDialog extends AlertDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public PermissionDialog(Context context, CharSequence message, OnConfirmListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onConfirm());
    }
}
