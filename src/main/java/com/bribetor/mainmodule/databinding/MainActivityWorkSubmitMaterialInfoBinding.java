/*
 * Keeps the navigation bar, list and submit label of one inflated layout as final fields, so
 * callers can reach them without looking them up. A subclass supplies them once through the
 * protected constructor.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_work_submit_material_info, the materials of an online application.
 */
public abstract class MainActivityWorkSubmitMaterialInfoBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  /**
   * The RecyclerView shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSubmit;

  protected MainActivityWorkSubmitMaterialInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar,
      RecyclerView recyclerView,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }
}
