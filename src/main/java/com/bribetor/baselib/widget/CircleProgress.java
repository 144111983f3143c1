/*
 * Shows a countdown as an amber ring that sweeps clockwise from the top over a dark disc, with
 * text centred inside. startTime posts a main-thread tick that adds STEP to elapsed and redraws
 * until elapsed reaches DURATION. Then finishTime cancels the tick and calls the listener, as it
 * also does from onClick, and the finished flag keeps that to one call per start.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round countdown button: the ring fills over the countdown, then the finish listener runs once.
 * A click on it ends the countdown at once.
 */
public class CircleProgress extends View implements View.OnClickListener {

    private static final long DURATION = 3000;
    private static final long STEP = 100;

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimeFinishListener timeFinishListener;
    private String text = "跳过";
    private int textSize = 36;
    private long elapsed;
    private boolean finished;

    /**
     * Reposts itself every 100 ms, so 3000 / 100 gives 30 ticks before finishTime runs.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsed += STEP;
            invalidate();
            if (elapsed >= DURATION) {
                finishTime();
            } else {
                handler.postDelayed(this, STEP);
            }
        }
    };

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeFinishListener(OnTimeFinishListener listener) {
        this.timeFinishListener = listener;
    }

    public void setViewText(String text, int textSize) {
        this.text = text;
        this.textSize = textSize;
        invalidate();
    }

    public void startTime() {
        elapsed = 0;
        finished = false;
        handler.postDelayed(tick, STEP);
    }

    private void finishTime() {
        handler.removeCallbacks(tick);
        // The last tick and onClick can both reach this point, and only the first of them calls
        // the listener.
        if (!finished) {
            finished = true;
            if (timeFinishListener != null) {
                timeFinishListener.onTimeFinish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        finishTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending tick from reposting once the view has left the window.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view 120 px wide gets a 10 px stroke and an oval from 10 to 110, so the stroke,
        // centred on the oval's edge, stays inside the bounds.
        float stroke = getWidth() / 12f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawOval(oval, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFFFC107);
        // Sweeps from the top (-90 degrees): at elapsed 1500 the sweep is 360 × 1500 / 3000 = 180
        // degrees, and Math.min caps it at a full circle.
        canvas.drawArc(oval, -90, 360f * Math.min(elapsed, DURATION) / DURATION, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down by
        // half the text height and centres the glyphs.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
