/*
 * Gives typed, non-null access to the eight views of the transaction_item_work layout and the
 * standard ways to obtain them. The inflate overloads build the layout through DataBindingUtil.
 * The bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument pass the default binding component.
 */
package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.baselib.widget.AlphaTextView;
import com.norrovio.transaction.R;

public abstract class TransactionItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llZsb;

  @NonNull
  public final RecyclerViewForEmpty recyclerView;

  @NonNull
  public final EditText zsbEtSearch;

  @NonNull
  public final View zsbLine;

  @NonNull
  public final TextView zsbNum;

  @NonNull
  public final TextView zsbTitle;

  @NonNull
  public final AlphaTextView zsbTvSearch;

  /**
   * Called by the generated subclass with the views it located in the layout; _localFieldCount is
   * how many observable fields the binding tracks, which the subclass sets to zero.
   */
  protected TransactionItemWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, LinearLayout llZsb, RecyclerViewForEmpty recyclerView,
      EditText zsbEtSearch, View zsbLine, TextView zsbNum, TextView zsbTitle,
      AlphaTextView zsbTvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.llZsb = llZsb;
    this.recyclerView = recyclerView;
    this.zsbEtSearch = zsbEtSearch;
    this.zsbLine = zsbLine;
    this.zsbNum = zsbNum;
    this.zsbTitle = zsbTitle;
    this.zsbTvSearch = zsbTvSearch;
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil maps the layout id to its implementation class; with attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.transaction_item_work, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.transaction_item_work, null, false, component);
  }

  public static TransactionItemWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionItemWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view's root having been inflated from transaction_item_work, so the
    // runtime returns this layout's implementation class.
    return (TransactionItemWorkBinding)bind(component, view, R.layout.transaction_item_work);
  }
}
