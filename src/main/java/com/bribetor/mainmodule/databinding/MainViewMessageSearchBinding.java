/*
 * Abstract binding for the news search page, exposing its list as a final RecyclerViewForEmpty
 * field that MainViewMessageSearchBindingImpl sets from the mapped layout.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;

/**
 * The views of main_view_message_search: the list of the news results.
 */
public abstract class MainViewMessageSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the subclass passes 0.
   */
  protected MainViewMessageSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewForEmpty recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
