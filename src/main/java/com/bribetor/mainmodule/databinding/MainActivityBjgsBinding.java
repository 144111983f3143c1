/*
 * Holds final references to the bjgs screen's views: a navigation bar, a SmartRefreshLayout, a
 * RecyclerView, and seven text views, from tvAccept to tvYear. A subclass finds the views and
 * passes them to the constructor, which stores each in the field of the same name.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of main_activity_bjgs: the year's case counts and the announced cases.
 */
public abstract class MainActivityBjgsBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBjgs;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAcceptToday;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndRate;

  @NonNull
  public final TextView tvEndTimeLimited;

  @NonNull
  public final TextView tvEndToday;

  @NonNull
  public final TextView tvYear;

  /**
   * Seven parameters share the TextView type, so a swapped argument still compiles; the order here
   * must match the order in which the subclass casts its slots.
   */
  protected MainActivityBjgsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, SmartRefreshLayout refreshLayout, RecyclerView rvBjgs, TextView tvAccept, TextView tvAcceptToday, TextView tvEnd, TextView tvEndRate, TextView tvEndTimeLimited, TextView tvEndToday, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.refreshLayout = refreshLayout;
    this.rvBjgs = rvBjgs;
    this.tvAccept = tvAccept;
    this.tvAcceptToday = tvAcceptToday;
    this.tvEnd = tvEnd;
    this.tvEndRate = tvEndRate;
    this.tvEndTimeLimited = tvEndTimeLimited;
    this.tvEndToday = tvEndToday;
    this.tvYear = tvYear;
  }
}
