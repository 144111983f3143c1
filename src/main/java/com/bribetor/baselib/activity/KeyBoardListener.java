package com.bribetor.baselib.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps the page above the soft keyboard in windows where adjustResize does nothing (full screen
 * or translucent bars): while the keyboard covers part of the window, the content is cut to the
 * visible part; afterwards it fills its frame again.
 */
public class KeyBoardListener {

    private final Activity activity;
    private View content;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    public void init() {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::fitAboveKeyboard);
    }

    private void fitAboveKeyboard() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int windowHeight = content.getRootView().getHeight();
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        int height = windowHeight - visible.bottom > windowHeight / 4
                ? visible.bottom - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            content.requestLayout();
        }
    }
}
