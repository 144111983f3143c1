/*
 * Holds typed references to the main screen's views: the DrawerLayout, which is also the root, a
 * LinearLayout drawerLl, a RecyclerView of areas and six RadioButton tabs. All are final and are
 * set once by a subclass from the inflated layout.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of main_activity_main, the main screen: the area drawer and the tab bar.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerLl;

  @NonNull
  public final RadioButton rbTabFlagshipStore;

  @NonNull
  public final RadioButton rbTabInfomation;

  @NonNull
  public final RadioButton rbTabMain;

  @NonNull
  public final RadioButton rbTabMine;

  @NonNull
  public final RadioButton rbTabPolicy;

  @NonNull
  public final RadioButton rbTabService;

  @NonNull
  public final RecyclerView rvArea;

  /**
   * Each tab button arrives as its own argument. The subclass maps them from slots 2 to 7, in a
   * different order from the one listed here.
   */
  protected MainActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      LinearLayout drawerLl,
      RadioButton rbTabFlagshipStore,
      RadioButton rbTabInfomation,
      RadioButton rbTabMain,
      RadioButton rbTabMine,
      RadioButton rbTabPolicy,
      RadioButton rbTabService,
      RecyclerView rvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    // drawerLayout is the root view itself, so the subclass clears the root's tag through this
    // field.
    this.drawerLayout = drawerLayout;
    this.drawerLl = drawerLl;
    this.rbTabFlagshipStore = rbTabFlagshipStore;
    this.rbTabInfomation = rbTabInfomation;
    this.rbTabMain = rbTabMain;
    this.rbTabMine = rbTabMine;
    this.rbTabPolicy = rbTabPolicy;
    this.rbTabService = rbTabService;
    this.rvArea = rvArea;
  }
}
