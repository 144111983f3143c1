package com.bribetor.loginmodule.new_register.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    /**
     * 输入框左侧的标签图标和右侧图标
     */
    @BindingAdapter(value = {"labelImage", "rightImage"}, requireAll = false)
    public static void setLabelImage(TextView view, Drawable label, Drawable right) {
        // Because requireAll is false, an unset attribute arrives as null and clears that side.
        // The relative variant puts label at the start edge, so the icons swap sides in
        // right-to-left layouts.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(label, null, right, null);
    }
}
