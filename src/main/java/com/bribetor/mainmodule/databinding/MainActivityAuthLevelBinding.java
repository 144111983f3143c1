/*
 * Holds final references to the auth-level screen's navigation bar and two level text views; the
 * constructor only stores views a subclass has already found.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_auth_level: the level three and level four buttons.
 */
public abstract class MainActivityAuthLevelBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tv3AuthLevel;

  @NonNull
  public final TextView tv4AuthLevel;

  /**
   * tv3AuthLevel and tv4AuthLevel share a type, so swapping those arguments compiles but fills the
   * wrong fields.
   */
  protected MainActivityAuthLevelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, TextView tv3AuthLevel, TextView tv4AuthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tv3AuthLevel = tv3AuthLevel;
    this.tv4AuthLevel = tv4AuthLevel;
  }
}
