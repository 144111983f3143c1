/*
 * Abstract binding for one search result page, exposing its list as a final RecyclerViewForEmpty
 * field that MainViewCommonSearchBindingImpl fills in from the mapped layout.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;

/**
 * The views of main_view_common_search: the list of one result page.
 */
public abstract class MainViewCommonSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the subclass gives 0.
   */
  protected MainViewCommonSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewForEmpty recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
