/*
 * Keeps the single TextView of one area row, which is also the layout's root, as a public final
 * field for callers to fill in.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One area of the area list.
 */
public abstract class MainItemAreaPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  protected MainItemAreaPopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
  }
}
