/*
 * Holds the notice screen's four views as final fields set once by a subclass: the agreement
 * CheckBox, the navigation bar, the next button text and the notice text.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_suggestion_notice: the notice, the agreement box and the next button.
 */
public abstract class MainActivitySuggestionNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNotice;

  /**
   * Parameters follow name order (cbAgree, naviBar, tvNext, tvNotice). An implementation must pass
   * views in exactly that order, since the two TextViews can be swapped without a compile error.
   */
  protected MainActivitySuggestionNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, NavigationBar naviBar, TextView tvNext, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.naviBar = naviBar;
    this.tvNext = tvNext;
    this.tvNotice = tvNotice;
  }
}
