/*
 * Holds final references to the bjjdcx screen's project-number field, navigation bar and query
 * text view. The constructor stores them once from views a subclass has found.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_bjjdcx: the case number field and the query button.
 */
public abstract class MainActivityBjjdcxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProjectNo;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvQuery;

  /**
   * Arguments come in field-name order, the same order in which the subclass numbers its slots.
   */
  protected MainActivityBjjdcxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etProjectNo, NavigationBar naviBar, TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProjectNo = etProjectNo;
    this.naviBar = naviBar;
    this.tvQuery = tvQuery;
  }
}
