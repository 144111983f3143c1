/*
 * Gives callers typed access to the one title TextView of a LinearLayout-rooted cell, assigned
 * once in the protected constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of transaction_item_work_dept, one department cell.
 */
public abstract class TransactionItemWorkDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Filled by the subclass from slot 1 of its array, the view with R.id.tv_title.
   */
  protected TransactionItemWorkDeptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
