/*
 * Exposes the scan icon, the area and search labels and the main list of one inflated layout as
 * final fields, filled once by a subclass through the protected constructor.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of main_fragment_home_page, the home tab.
 */
public abstract class MainFragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters run in field name order, not the order of the views in the layout, so the subclass
   * reorders its slots to match.
   */
  protected MainFragmentHomePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScan,
      RecyclerView recyclerView,
      TextView tvArea,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.recyclerView = recyclerView;
    this.tvArea = tvArea;
    this.tvSearch = tvSearch;
  }
}
