/*
 * Holds the ivIntegratedService image and the tvDesc and tvTitle text views as final fields; a
 * subclass supplies each view once through the protected constructor, so code filling the card
 * needs no lookups.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One card of the home tab's special services.
 */
public abstract class MainItemHomeSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntegratedService;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order here is ivIntegratedService, tvDesc, tvTitle, which differs from the slot order the
   * views are found in.
   */
  protected MainItemHomeSpecialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIntegratedService,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntegratedService = ivIntegratedService;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
}
