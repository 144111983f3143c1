/*
 * Holds final references to the add-certificate screen's navigation bar, tab strip and view pager.
 * The constructor fills them once from views a subclass has already found.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bribetor.baselib.widget.NavigationBar;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of main_activity_add_certificate, the tabs of electronic certificates.
 */
public abstract class MainActivityAddCertificateBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected MainActivityAddCertificateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the base class tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
