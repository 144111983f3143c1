/*
 * Keeps references to a favourite row's tvDept, tvTime and tvTitle text views for code that fills
 * the row; a subclass supplies each view once through the protected constructor, and the fields
 * never change after that.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_favorite: one favourite matter.
 */
public abstract class MainItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view arrives already found; nothing is looked up here.
   */
  protected MainItemFavoriteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvDept, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDept = tvDept;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
