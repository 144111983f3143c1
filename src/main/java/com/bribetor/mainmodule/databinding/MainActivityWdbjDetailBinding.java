package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_wdbj_detail: a case's detail, its two sections in bj_info_view and material_info_view.
 */
public abstract class MainActivityWdbjDetailBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  protected MainActivityWdbjDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
  }
}
