/*
 * Declares typed view fields for the work list layout: a search EditText in its LinearLayout
 * container, the searchSelectTv TextView, the tvSearch AlphaTextView, a navigation bar, a refresh
 * container and a RecyclerViewForEmpty list. Every field is final and set once in the protected
 * constructor, which a subclass calls with views already found in the inflated tree.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of transaction_activity_work_list: the search bar, its area filter button and the matters.
 */
public abstract class TransactionActivityWorkListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchSelectTv;

  @NonNull
  public final AlphaTextView tvSearch;

  /**
   * Arguments map one-to-one to the fields in declaration order; searchSelectTv accepts any
   * TextView, so an EditText passed there by mistake still compiles.
   */
  protected TransactionActivityWorkListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSearch, NavigationBar naviBar, RecyclerViewForEmpty recyclerView, SmartRefreshLayout refreshLayout, TextView searchSelectTv, AlphaTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchSelectTv = searchSelectTv;
    this.tvSearch = tvSearch;
  }
}
