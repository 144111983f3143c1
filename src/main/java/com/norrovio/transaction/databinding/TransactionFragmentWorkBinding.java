/*
 * Keeps typed references to the three views of a LinearLayout-rooted layout, assigned once by the
 * protected constructor from views the subclass maps.
 */
package com.norrovio.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of transaction_fragment_work: the two tabs and the list.
 */
public abstract class TransactionFragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The parameter order is list, refresh layout, tabs, while the id table numbers them 3, 2 and 1,
   * so the subclass passes its slots in reverse.
   */
  protected TransactionFragmentWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }
}
