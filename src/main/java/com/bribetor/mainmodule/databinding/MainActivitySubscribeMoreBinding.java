/*
 * Holds the subscription list screen's two views, the navigation bar and a RecyclerViewForEmpty,
 * as final fields set once by the constructor.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_subscribe_more: all of the user's subscriptions of one type.
 */
public abstract class MainActivitySubscribeMoreBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  /**
   * Arguments are taken in name order, naviBar then recyclerView, and the implementation must
   * follow that order.
   */
  protected MainActivitySubscribeMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, RecyclerViewForEmpty recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
  }
}
