/*
 * Holds typed references to the evaluations screen's navigation bar and its list, a
 * RecyclerViewForEmpty. A subclass finds both views in the inflated layout and passes them in.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_evaluation: my evaluations.
 */
public abstract class MainActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  /**
   * _localFieldCount goes straight to the superclass, and the subclass passes 0. The fields are
   * final, so each binding keeps the same two views.
   */
  protected MainActivityEvaluationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, RecyclerViewForEmpty recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
  }
}
