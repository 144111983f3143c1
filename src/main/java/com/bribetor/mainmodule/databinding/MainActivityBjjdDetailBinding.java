/*
 * Holds final references to the bjjd-detail screen's views: five KeyValueView rows, a navigation
 * bar and the tvStatus text view. A subclass finds the views, and the constructor stores each in
 * its same-named field.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.KeyValueView;
import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_bjjd_detail: a case's progress.
 */
public abstract class MainActivityBjjdDetailBinding extends ViewDataBinding {
  @NonNull
  public final KeyValueView kvBjsj;

  @NonNull
  public final KeyValueView kvSbh;

  @NonNull
  public final KeyValueView kvSjdw;

  @NonNull
  public final KeyValueView kvSlsj;

  @NonNull
  public final KeyValueView kvSxmc;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvStatus;

  /**
   * The five KeyValueView parameters share a type, so their order must match the field list, or
   * the rows are swapped without any error.
   */
  protected MainActivityBjjdDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      KeyValueView kvBjsj, KeyValueView kvSbh, KeyValueView kvSjdw, KeyValueView kvSlsj, KeyValueView kvSxmc, NavigationBar naviBar, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvBjsj = kvBjsj;
    this.kvSbh = kvSbh;
    this.kvSjdw = kvSjdw;
    this.kvSlsj = kvSlsj;
    this.kvSxmc = kvSxmc;
    this.naviBar = naviBar;
    this.tvStatus = tvStatus;
  }
}
