/*
 * Holds typed references to the views of the transaction_activity_work_detail layout: action
 * links, key-value rows, a materials entry, a navigation bar, and plain text and divider views.
 * Its static inflate and bind methods hand off to DataBindingUtil, which supplies the concrete
 * binding for that layout. Overloads without a component use the default one, and overloads
 * without a parent inflate a detached view. Callers reach the views through the public final
 * fields, each assigned once in the constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaLinearLayout;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.KeyValueView;
import com.bribetor.baselib.widget.NavigationBar;
import com.norrovio.transaction.R;

public abstract class TransactionActivityWorkDetailBinding extends ViewDataBinding {
  /**
   * This and every other field is final and set only by the constructor, so a binding keeps the
   * same view references for its whole life.
   */
  @NonNull
  public final AlphaTextView atvHandleFlow;

  @NonNull
  public final AlphaTextView atvSdyj;

  @NonNull
  public final AlphaTextView atvSfbz;

  @NonNull
  public final AlphaTextView atvSltj;

  @NonNull
  public final AlphaTextView checkEvaluate;

  /**
   * KeyValueView is a library widget; the fields of this type hold its instances as they are
   * declared in the layout.
   */
  @NonNull
  public final KeyValueView kvBjlx;

  @NonNull
  public final KeyValueView kvCnqx;

  @NonNull
  public final KeyValueView kvDdcs;

  @NonNull
  public final KeyValueView kvFdqx;

  @NonNull
  public final KeyValueView kvFwdx;

  @NonNull
  public final KeyValueView kvLxdh;

  @NonNull
  public final KeyValueView kvSfsf;

  @NonNull
  public final KeyValueView kvSxbm;

  @NonNull
  public final KeyValueView kvSxlx;

  @NonNull
  public final KeyValueView kvTsdh;

  @NonNull
  public final KeyValueView kvXscj;

  /**
   * The materials entry is a tappable AlphaLinearLayout rather than a text view.
   */
  @NonNull
  public final AlphaLinearLayout llMaterial;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvBldd;

  @NonNull
  public final TextView tvBlsj;

  @NonNull
  public final AlphaTextView tvConsult;

  @NonNull
  public final AlphaTextView tvFaq;

  @NonNull
  public final AlphaTextView tvOnlineProcessing;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvQlName;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvSdyj;

  @NonNull
  public final TextView tvSfbz;

  @NonNull
  public final TextView tvSltj;

  /**
   * Typed only as View, so callers can use generic View methods such as visibility on it without a
   * cast.
   */
  @NonNull
  public final View viewSfbz;

  /**
   * Called by the concrete subclass, which must pass the views in exactly this parameter order.
   * Two swapped arguments of the same type would still compile but land in the wrong fields.
   */
  protected TransactionActivityWorkDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AlphaTextView atvHandleFlow, AlphaTextView atvSdyj,
      AlphaTextView atvSfbz, AlphaTextView atvSltj, AlphaTextView checkEvaluate,
      KeyValueView kvBjlx, KeyValueView kvCnqx, KeyValueView kvDdcs, KeyValueView kvFdqx,
      KeyValueView kvFwdx, KeyValueView kvLxdh, KeyValueView kvSfsf, KeyValueView kvSxbm,
      KeyValueView kvSxlx, KeyValueView kvTsdh, KeyValueView kvXscj, AlphaLinearLayout llMaterial,
      NavigationBar naviBar, TextView tvBldd, TextView tvBlsj, AlphaTextView tvConsult,
      AlphaTextView tvFaq, AlphaTextView tvOnlineProcessing, TextView tvOrg, TextView tvQlName,
      TextView tvSatisfaction, TextView tvSdyj, TextView tvSfbz, TextView tvSltj, View viewSfbz) {
    // The superclass receives the root and the local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.atvHandleFlow = atvHandleFlow;
    this.atvSdyj = atvSdyj;
    this.atvSfbz = atvSfbz;
    this.atvSltj = atvSltj;
    this.checkEvaluate = checkEvaluate;
    this.kvBjlx = kvBjlx;
    this.kvCnqx = kvCnqx;
    this.kvDdcs = kvDdcs;
    this.kvFdqx = kvFdqx;
    this.kvFwdx = kvFwdx;
    this.kvLxdh = kvLxdh;
    this.kvSfsf = kvSfsf;
    this.kvSxbm = kvSxbm;
    this.kvSxlx = kvSxlx;
    this.kvTsdh = kvTsdh;
    this.kvXscj = kvXscj;
    this.llMaterial = llMaterial;
    this.naviBar = naviBar;
    this.tvBldd = tvBldd;
    this.tvBlsj = tvBlsj;
    this.tvConsult = tvConsult;
    this.tvFaq = tvFaq;
    this.tvOnlineProcessing = tvOnlineProcessing;
    this.tvOrg = tvOrg;
    this.tvQlName = tvQlName;
    this.tvSatisfaction = tvSatisfaction;
    this.tvSdyj = tvSdyj;
    this.tvSfbz = tvSfbz;
    this.tvSltj = tvSltj;
    this.viewSfbz = viewSfbz;
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, then delegates to the four-argument inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // When attachToParent is false, the parent only supplies layout parameters and the caller adds
    // the root itself.
    return DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_detail, parent, attachToParent, component);
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return DataBindingUtil.inflate(inflater, R.layout.transaction_activity_work_detail, null, false, component);
  }

  public static TransactionActivityWorkDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TransactionActivityWorkDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from transaction_activity_work_detail; DataBindingUtil
    // chooses the binding by layout id.
    return (TransactionActivityWorkDetailBinding)bind(component, view, R.layout.transaction_activity_work_detail);
  }
}
