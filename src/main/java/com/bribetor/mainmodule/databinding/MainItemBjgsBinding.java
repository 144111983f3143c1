/*
 * Holds the five TextViews of one announced case as public final fields: acceptance date,
 * acceptance department, applying organisation, project name and status. The implementation binds
 * no data, so callers write their text.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_bjgs: one announced case.
 */
public abstract class MainItemBjgsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAcceptDate;

  @NonNull
  public final TextView tvAcceptDept;

  @NonNull
  public final TextView tvApplyOrg;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvStatus;

  protected MainItemBjgsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAcceptDate, TextView tvAcceptDept, TextView tvApplyOrg, TextView tvProName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcceptDate = tvAcceptDate;
    this.tvAcceptDept = tvAcceptDept;
    this.tvApplyOrg = tvApplyOrg;
    this.tvProName = tvProName;
    this.tvStatus = tvStatus;
  }
}
