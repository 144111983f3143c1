/*
 * Holds the three views of the suggestion-list screen as public final fields for screens to use
 * directly.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_my_suggest: my suggestions by status.
 */
public abstract class MainActivityMySuggestBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  @NonNull
  public final RadioGroup rgStatus;

  /**
   * The subclass supplies the views already found in the inflated tree; the local field count is
   * passed through to ViewDataBinding unchanged.
   */
  protected MainActivityMySuggestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, RecyclerViewForEmpty recyclerView, RadioGroup rgStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.rgStatus = rgStatus;
  }
}
