/*
 * Holds a row's tvTitle, tvDate and tvStatus text views as final fields; a subclass passes each
 * one once to the protected constructor, and they are not changed afterwards.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_wdbj: one case.
 */
public abstract class MainItemWdbjBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from the numbering used when the views are found.
   */
  protected MainItemWdbjBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }
}
