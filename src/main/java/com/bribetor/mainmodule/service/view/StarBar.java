package com.bribetor.mainmodule.service.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** Five stars showing a score from 0 to 5 in half stars; the layout decides whether it can be set. */
public class StarBar extends AppCompatRatingBar {

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(0.5f);
    }

    public void setStar(float star) {
        setRating(star);
    }
}
