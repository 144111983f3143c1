/*
 * Holds the one RecyclerView of an inflated layout as a final field, set once by a subclass
 * through the protected constructor. The list stays empty until a caller supplies an adapter and a
 * layout manager.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of main_fragment_service, the service tab.
 */
public abstract class MainFragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MainFragmentServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
