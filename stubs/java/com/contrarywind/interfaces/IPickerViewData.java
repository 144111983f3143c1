/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the registries
 * here): the same classes and calls, picking one option or a date in a platform dialog.
 */
package com.contrarywind.interfaces;

/** An option that shows its own text in the picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
