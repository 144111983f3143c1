/*
 * Holds typed references to the evaluation detail screen: a navigation bar, title and info text, a
 * satisfaction RadioGroup, a content EditText, a commit button and the LinearLayout llCommit. All
 * seven are final and are filled once by a subclass that locates them in the inflated layout.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_evaluation_detail: one evaluation, and its form while not evaluated.
 */
public abstract class MainActivityEvaluationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RadioGroup rgSatisfaction;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, which differs from the view slots the subclass
   * maps, so each argument must be cast from the slot of the matching view.
   */
  protected MainActivityEvaluationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, EditText etContent, LinearLayout llCommit, NavigationBar naviBar, RadioGroup rgSatisfaction, TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.llCommit = llCommit;
    this.naviBar = naviBar;
    this.rgSatisfaction = rgSatisfaction;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }
}
