/*
 * Dialog that inflates dialog_biometrics in onCreate and wires its views to the listeners given to
 * the constructor. The checkbox and rule-link listeners are attached directly. The confirm and
 * cancel handlers first decide whether to dismiss, then call the caller's listener.
 */
package com.bribetor.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bribetor.baselib.R;

/**
 * Asks to turn on a biometric log-in: the message, the agreement box (ticked at first) with the
 * rules link, and confirm / cancel. Confirm closes the dialog only while the box is ticked.
 */
public class BiometricsDialog extends Dialog {

    private final String message;
    private final CompoundButton.OnCheckedChangeListener agreeListener;
    private final View.OnClickListener ruleListener;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener cancelListener;

    public BiometricsDialog(Context context, String message, CompoundButton.OnCheckedChangeListener agreeListener,
                            View.OnClickListener ruleListener, View.OnClickListener confirmListener,
                            View.OnClickListener cancelListener) {
        super(context);
        this.message = message;
        this.agreeListener = agreeListener;
        this.ruleListener = ruleListener;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so every findViewById below must follow it.
        setContentView(R.layout.dialog_biometrics);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        CheckBox cbAgree = findViewById(R.id.cb_agree);
        // The CheckBox calls agreeListener on each toggle. Its starting state comes from the
        // layout.
        cbAgree.setOnCheckedChangeListener(agreeListener);
        findViewById(R.id.tv_rule).setOnClickListener(ruleListener);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // confirmListener runs on every tap, even when the box is unticked and the dialog
            // stays open. It must therefore be non-null and handle the unticked case itself.
            if (cbAgree.isChecked()) {
                dismiss();
            }
            confirmListener.onClick(v);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The dialog closes before cancelListener runs. A null cancelListener just closes it.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
    }
}
