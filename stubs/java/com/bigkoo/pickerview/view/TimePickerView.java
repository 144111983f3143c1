/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registries
 * here): the same classes and calls, picking one option or a date in a platform dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** A date (year, month, day); it opens on the date last picked, today at first. */
public class TimePickerView {

    private final PickerOptions options;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            date.clear();
            date.set(year, month, day);
            options.timeSelectListener.onTimeSelect(date.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(options.textContentTitle);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, options.textContentConfirm, dialog);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, options.textContentCancel, dialog);
        dialog.show();
    }
}
