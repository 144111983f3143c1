/*
 * Holds the single tvTitle text view of a row as a final field, set once by a subclass through the
 * protected constructor, so code filling the row needs no lookup.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_work_child, one matter.
 */
public abstract class MainItemWorkChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected MainItemWorkChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
