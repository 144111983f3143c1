/*
 * Holds the application info screen's one view, an ExpandableListView, as a final field set once
 * through the constructor, which passes the local field count on to ViewDataBinding.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_activity_wdbj_detail_sqxx: a case's application info.
 */
public abstract class MainActivityWdbjDetailSqxxBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView sqxxExpandList;

  protected MainActivityWdbjDetailSqxxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView sqxxExpandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sqxxExpandList = sqxxExpandList;
  }
}
