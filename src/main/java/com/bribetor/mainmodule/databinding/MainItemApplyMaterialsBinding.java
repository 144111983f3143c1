/*
 * Exposes the two views of one material entry, a RecyclerView for its files and a
 * WorkMaterialView, as public final fields. The implementation binds no data, so callers set
 * adapters and content on these views themselves.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.bribetor.mainmodule.work.view.WorkMaterialView;

/**
 * The views of main_item_apply_materials, one material and its files.
 */
public abstract class MainItemApplyMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WorkMaterialView workMaterialView;

  protected MainItemApplyMaterialsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      WorkMaterialView workMaterialView) {
    // Each view reference is fixed here at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.workMaterialView = workMaterialView;
  }
}
