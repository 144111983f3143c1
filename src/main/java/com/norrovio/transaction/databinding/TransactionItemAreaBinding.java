/*
 * Exposes the single text view of a LinearLayout-rooted cell layout as a final field set in the
 * protected constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of transaction_item_area, one area cell.
 */
public abstract class TransactionItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The subclass passes slot 1 of its mapped array, the view with R.id.text_view.
   */
  protected TransactionItemAreaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
