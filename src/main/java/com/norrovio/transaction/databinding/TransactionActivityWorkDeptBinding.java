/*
 * Holds typed references to the views of the transaction_activity_work_dept layout: a search bar,
 * a top title area, a navigation bar, and a refreshable list. Its static inflate and bind methods
 * hand off to DataBindingUtil, which supplies the concrete binding for that layout. Overloads that
 * take no component use the default one, and overloads that take no parent inflate detached.
 */
package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkDeptBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final AlphaTextView tvSearch;

  /**
   * Called by the concrete subclass, which passes views already looked up from the root in this
   * parameter order.
   */
  protected TransactionActivityWorkDeptBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivTopBg, LinearLayout llSearch,
      LinearLayout llTopTitle, NavigationBar naviBar, RecyclerViewForEmpty recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvArea, AlphaTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivTopBg = ivTopBg;
    this.llSearch = llSearch;
    this.llTopTitle = llTopTitle;
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvArea = tvArea;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component, then uses the four-argument inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // With attachToParent set, the inflated root is added to the parent; otherwise the parent only
    // informs layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_dept, parent, attachToParent, component);
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attachment, so the caller must add the root view to a
    // container itself.
    return DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_dept, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static TransactionActivityWorkDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkDeptBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from transaction_activity_work_dept.
    return (TransactionActivityWorkDeptBinding)bind(component, view, R.layout.transaction_activity_work_dept);
  }
}
