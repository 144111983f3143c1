/*
 * On start the button is disabled and shows a countdown each second for 60 s. When the timer
 * finishes, or stop is called, the timer is dropped and the button is enabled again with its
 * starting text.
 */
package com.bribetor.baselib.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The "get SMS code" button: once a code is sent it counts down 60 s, disabled, then can be tapped again. */
public class TimeButton extends AppCompatButton {

    private static final long LENGTH = 60_000;
    private final CharSequence idleText;
    private CountDownTimer timer;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read after super has applied the XML text, so it holds the label from the layout.
        idleText = getText();
    }

    public void start() {
        // Cancels any running timer so that two timers never overlap.
        stop();
        setEnabled(false);
        timer = new CountDownTimer(LENGTH, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59400 ms left shows 60, and 500 ms left shows 1.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        setEnabled(true);
        setText(idleText);
    }
}
