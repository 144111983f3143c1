/*
 * Holds the six views that a concrete binding finds in its layout as final public fields, each set
 * once by the protected constructor, so callers read them as typed fields.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of transaction_activity_work_theme: the search bar and the themes.
 */
public abstract class TransactionActivityWorkThemeBinding extends ViewDataBinding {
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
  public final AlphaTextView tvSearch;

  /**
   * The concrete subclass supplies the views in this parameter order from its mapped array, for
   * example etSearch from slot 3 and tvSearch from slot 4. _localFieldCount is 0 there because
   * nothing is observed.
   */
  protected TransactionActivityWorkThemeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSearch, NavigationBar naviBar, RecyclerViewForEmpty recyclerView, SmartRefreshLayout refreshLayout, AlphaTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }
}
