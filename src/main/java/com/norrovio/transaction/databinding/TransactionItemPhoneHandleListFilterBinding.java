/*
 * Holds the single TextView of a LinearLayout-rooted layout as a final field assigned in the
 * protected constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of transaction_item_phone_handle_list_filter, one area chip.
 */
public abstract class TransactionItemPhoneHandleListFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Receives slot 1 of the subclass's two-element array, which the id table assigns to
   * R.id.text_view.
   */
  protected TransactionItemPhoneHandleListFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
