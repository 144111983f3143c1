/*
 * Keeps the title label and list of one inflated layout as final fields, set once by a subclass
 * through the protected constructor. The list shows nothing until a caller gives it an adapter and
 * a layout manager.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of main_item_all_service, the services of one type.
 */
public abstract class MainItemAllServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  protected MainItemAllServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
