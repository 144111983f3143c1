/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registries
 * here): the same classes and calls, picking one option or a date in a platform dialog.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/** What a builder collects for its picker. */
public class PickerOptions {
    public Context context;
    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
}
