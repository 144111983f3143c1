/*
 * Press feedback: on each drawable-state change the text view's alpha becomes 0.5 while pressed
 * and 1 otherwise. This replaces any alpha set elsewhere.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** An AppCompatTextView that turns half transparent while pressed. */
public class AlphaTextView extends AppCompatTextView {

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.5f : 1f);
    }
}
