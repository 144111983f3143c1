/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registries
 * here): the same classes and calls, picking one option or a date in a platform dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** One list of options; submit reports the checked one (options2 and options3 are always 0). */
public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> items;
    private int selected;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        selected = 0;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setSingleChoiceItems(texts, selected, (dialog, which) -> selected = which)
                .setNegativeButton(options.textContentCancel, null)
                .setPositiveButton(options.textContentConfirm, (dialog, which) -> options.optionsSelectListener.onOptionsSelect(
                        selected, 0, 0, ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)))
                .show();
    }
}
