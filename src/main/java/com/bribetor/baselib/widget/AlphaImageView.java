/*
 * Press feedback: on each drawable-state change the view's alpha becomes 0.5 while pressed and 1
 * otherwise. This replaces any alpha set elsewhere.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An AppCompatImageView that turns half transparent while pressed. */
public class AlphaImageView extends AppCompatImageView {

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.5f : 1f);
    }
}
