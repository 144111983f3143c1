/*
 * Gives typed access to the one name text view of a LinearLayout-rooted row, set once through the
 * protected constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of transaction_item_elec_mate_pop, one attachment row.
 */
public abstract class TransactionItemElecMatePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Filled from slot 1 of the subclass's mapped array, the view with R.id.tv_name.
   */
  protected TransactionItemElecMatePopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
