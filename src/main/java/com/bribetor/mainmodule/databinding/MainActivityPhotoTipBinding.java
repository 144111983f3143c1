/*
 * Holds the four views of the photo-tip screen as public final fields: two image views, the
 * navigation bar and a message text.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_photo_tip, the sample sides to photograph.
 */
public abstract class MainActivityPhotoTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called with views the subclass has already resolved; each is stored unchanged and never
   * reassigned.
   */
  protected MainActivityPhotoTipBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFront, NavigationBar naviBar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.naviBar = naviBar;
    this.tvMessage = tvMessage;
  }
}
