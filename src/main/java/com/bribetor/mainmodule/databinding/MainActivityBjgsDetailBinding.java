/*
 * Holds final references to the bjgs-detail screen's views: six KeyValueView rows, a navigation
 * bar, and the tvDqblzt and tvSqdwSqr text views. The constructor only stores views that a
 * subclass has already located, each in the field of the same name.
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
 * The views of main_activity_bjgs_detail: a case's applicant, status and details.
 */
public abstract class MainActivityBjgsDetailBinding extends ViewDataBinding {
  @NonNull
  public final KeyValueView kvSbh;

  @NonNull
  public final KeyValueView kvSbmc;

  @NonNull
  public final KeyValueView kvSjdw;

  @NonNull
  public final KeyValueView kvSljbr;

  @NonNull
  public final KeyValueView kvSlsj;

  @NonNull
  public final KeyValueView kvSxmc;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvDqblzt;

  @NonNull
  public final TextView tvSqdwSqr;

  /**
   * The six KeyValueView parameters come first, in field-name order; swapping two of them compiles
   * yet puts values in the wrong rows.
   */
  protected MainActivityBjgsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      KeyValueView kvSbh, KeyValueView kvSbmc, KeyValueView kvSjdw, KeyValueView kvSljbr, KeyValueView kvSlsj, KeyValueView kvSxmc, NavigationBar naviBar, TextView tvDqblzt, TextView tvSqdwSqr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvSbh = kvSbh;
    this.kvSbmc = kvSbmc;
    this.kvSjdw = kvSjdw;
    this.kvSljbr = kvSljbr;
    this.kvSlsj = kvSlsj;
    this.kvSxmc = kvSxmc;
    this.naviBar = naviBar;
    this.tvDqblzt = tvDqblzt;
    this.tvSqdwSqr = tvSqdwSqr;
  }
}
