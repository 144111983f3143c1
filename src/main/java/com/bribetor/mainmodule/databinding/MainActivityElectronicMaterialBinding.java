/*
 * Holds typed references to the electronic materials screen's navigation bar and a FrameLayout
 * container. Both are final and are filled once by a subclass from the inflated layout.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_electronic_material: my electronic materials.
 */
public abstract class MainActivityElectronicMaterialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NavigationBar naviBar;

  /**
   * container comes first here, even though its view sits in slot 2 of the subclass's array.
   */
  protected MainActivityElectronicMaterialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, NavigationBar naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.naviBar = naviBar;
  }
}
