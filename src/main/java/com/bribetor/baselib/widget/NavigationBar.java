/*
 * Builds a title bar as a FrameLayout holding three white TextViews placed by gravity: a back
 * label at the start, the title in the centre and a right action. The right action stays hidden
 * until a caller shows it through getmTvRight. The title starts from the title attribute and
 * setTitle can replace it, and clicks on the two side labels go to listeners the caller sets.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribetor.baselib.R;

/** The title bar: back on the left, the title in the middle, an optional action on the right. */
public class NavigationBar extends FrameLayout {

    private final TextView mTvLeft;
    private final TextView mTvTitle;
    private final TextView mTvRight;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.app_red));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // Four times the 12 dp padding gives a minimum height of 48 dp.
        setMinimumHeight(padding * 4);
        mTvLeft = addText("〈 返回", Gravity.START | Gravity.CENTER_VERTICAL, padding);
        mTvTitle = addText(null, Gravity.CENTER, padding);
        mTvTitle.setTextSize(18);
        mTvRight = addText(null, Gravity.END | Gravity.CENTER_VERTICAL, padding);
        // With GONE it takes no space and gets no clicks until it is made visible.
        mTvRight.setVisibility(GONE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        mTvTitle.setText(a.getString(R.styleable.NavigationBar_title));
        a.recycle();
    }

    /**
     * Each label is wrapped to its text with the padding on all sides, so the padding also
     * enlarges its touch area.
     */
    private TextView addText(String text, int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setOnLeftBtnClickListener(View.OnClickListener listener) {
        mTvLeft.setOnClickListener(listener);
    }

    public void setOnRightBtnClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public TextView getmTvRight() {
        return mTvRight;
    }
}
