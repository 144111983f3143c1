/*
 * Holds typed references to the feedback screen's navigation bar, content EditText and commit
 * button. A subclass finds them in the inflated layout and sets them once.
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
 * The views of main_activity_feedback: the feedback form.
 */
public abstract class MainActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NavigationBar naviBar;

  /**
   * The commit button is typed as a TextView, and the subclass casts its view to that type.
   */
  protected MainActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, EditText etContent, NavigationBar naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.naviBar = naviBar;
  }
}
