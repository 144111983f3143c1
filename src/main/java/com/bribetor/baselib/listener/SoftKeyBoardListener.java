/*
 * Tracks the visible height of the window on every global layout of the decor view and reports a
 * show or a hide when it changes by more than KEYBOARD_MIN_HEIGHT. The view tree observer holds
 * the only reference to each instance, so setListener keeps nothing, and the listener stays
 * registered for the life of that view tree.
 */
package com.bribetor.baselib.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard shows or hides, from the change of the visible height of the
 * activity's window (a change of more than 200 px counts as the keyboard).
 */
public class SoftKeyBoardListener {

    private static final int KEYBOARD_MIN_HEIGHT = 200;
    private final View rootView;
    private final OnSoftKeyBoardChangeListener listener;
    /**
     * 0 until the first layout; after that, the starting height or the height at the last report.
     */
    private int visibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    private void onLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int height = frame.height();
        // Example: with a starting height of 1800, a layout at 1000 reports keyBoardShow(800) and
        // makes 1000 the base; a return to 1800 reports keyBoardHide(800). Changes of 200 px or
        // less leave the base as it was.
        if (visibleHeight == 0) {
            visibleHeight = height;
        } else if (visibleHeight - height > KEYBOARD_MIN_HEIGHT) {
            listener.keyBoardShow(visibleHeight - height);
            visibleHeight = height;
        } else if (height - visibleHeight > KEYBOARD_MIN_HEIGHT) {
            listener.keyBoardHide(height - visibleHeight);
            visibleHeight = height;
        }
    }
}
