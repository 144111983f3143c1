/*
 * Renders the frame and all its children through one hardware layer whose paint applies a colour
 * matrix with saturation 0, so everything drawn inside shows in greyscale.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame that draws everything inside it in grey (the mourning-day look). */
public class TRSFrameLayout extends FrameLayout {

    public TRSFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(grey));
        setLayerType(LAYER_TYPE_HARDWARE, paint);
    }
}
