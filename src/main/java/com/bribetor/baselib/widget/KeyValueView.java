/*
 * Lays out a form row horizontally: a grey key TextView sized to its text and a dark value
 * TextView that takes the rest of the width and aligns its text to the end. The key is read once
 * from the keyText attribute, and afterwards only the value changes, through setValueText or
 * getTvValue.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetor.baselib.R;

/** One row of a form: its key (attribute keyText) on the left, its value on the right. */
public class KeyValueView extends LinearLayout {

    private final TextView tvValue;

    public KeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels, e.g. 36 px at density 3, and uses it on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TextView tvKey = new TextView(context);
        tvKey.setTextColor(0xFF666666);
        tvValue = new TextView(context);
        tvValue.setTextColor(0xFF222222);
        tvValue.setGravity(Gravity.END);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);
        tvKey.setText(a.getString(R.styleable.KeyValueView_keyText));
        a.recycle();
        addView(tvKey, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the value fill all the space the key leaves.
        addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setValueText(String text) {
        tvValue.setText(text);
    }

    public TextView getTvValue() {
        return tvValue;
    }
}
