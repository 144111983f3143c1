/*
 * Holds the settings screen's nine views as public final fields, which a subclass fills once
 * through the protected constructor and which are never reassigned.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_setting: cache, push, security, recommend, about us, version and log out.
 */
public abstract class MainActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCacheClear;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvAppSafe;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvVersion;

  /**
   * The view parameters are in name order, not layout order, so a caller must match each argument
   * to its name; swapping two TextViews would still compile but would put the wrong view in a
   * field.
   */
  protected MainActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAboutUs, LinearLayout llCacheClear, NavigationBar naviBar, Switch switchPush, TextView tvAppSafe, TextView tvCacheSize, TextView tvLogout, TextView tvRecommend, TextView tvVersion) {
    // The local field count goes to ViewDataBinding for its table of observed fields; the
    // implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutUs = llAboutUs;
    this.llCacheClear = llCacheClear;
    this.naviBar = naviBar;
    this.switchPush = switchPush;
    this.tvAppSafe = tvAppSafe;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
    this.tvRecommend = tvRecommend;
    this.tvVersion = tvVersion;
  }
}
