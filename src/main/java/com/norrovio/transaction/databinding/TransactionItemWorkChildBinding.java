/*
 * Exposes the single title TextView of a LinearLayout-rooted row layout, set once by the protected
 * constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of transaction_item_work_child, one matter row.
 */
public abstract class TransactionItemWorkChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slot 1 of its mapped array, the view with R.id.tv_title.
   */
  protected TransactionItemWorkChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
