/*
 * Holds a row's tvDate and tvTitle text views as final fields, filled once by a subclass through
 * the protected constructor, so code can set the row's text without lookups.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_policy_info: a news row's title and date.
 */
public abstract class MainItemPolicyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are taken as given.
   */
  protected MainItemPolicyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }
}
