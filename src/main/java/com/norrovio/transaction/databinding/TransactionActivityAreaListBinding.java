/*
 * Declares typed view fields for the area list layout: a navigation bar, a refresh container and
 * its RecyclerView. The protected constructor receives each view already found and stores it once,
 * so the fields are final and set before any subclass code runs.
 */
package com.norrovio.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of transaction_activity_area_list: the grid of areas.
 */
public abstract class TransactionActivityAreaListBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass must pass the views in this order, with recyclerView before refreshLayout, or the
   * fields get the wrong views.
   */
  protected TransactionActivityAreaListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
