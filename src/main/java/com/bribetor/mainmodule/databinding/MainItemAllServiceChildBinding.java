/*
 * Holds the two views of one service entry, a logo ImageView and a name TextView, as public final
 * fields. Callers fill these in directly, since the implementation sets nothing on them.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_all_service_child, one service.
 */
public abstract class MainItemAllServiceChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  protected MainItemAllServiceChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      TextView tvName) {
    // Both views are set once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }
}
