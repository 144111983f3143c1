/*
 * Exposes the three views a concrete binding finds in its layout as final fields, each set once in
 * the protected constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of transaction_dialog_phone_handle_list_filter: the area chips and the two buttons.
 */
public abstract class TransactionDialogPhoneHandleListFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * The subclass passes tvConfirm from slot 3 before tvReset from slot 2. The parameter order
   * here, not the id table, decides which view lands in which field.
   */
  protected TransactionDialogPhoneHandleListFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDept, TextView tvConfirm, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDept = rvDept;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }
}
