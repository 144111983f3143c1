/*
 * Gives callers direct, final references to the navigation bar and tab layout of one inflated
 * layout; a subclass finds both views and passes them up once through the protected constructor.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of main_activity_work_guide: the personal and legal-person tabs.
 */
public abstract class MainActivityWorkGuideBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes 0 for _localFieldCount, because it watches no observable fields.
   */
  protected MainActivityWorkGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tabLayout = tabLayout;
  }
}
