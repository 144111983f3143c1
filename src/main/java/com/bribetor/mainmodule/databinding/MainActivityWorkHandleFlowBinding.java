/*
 * Exposes the image, navigation bar and text views of one inflated layout as final fields. A
 * subclass sets them once through the protected constructor, so they stay fixed for the binding's
 * life.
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
 * The views of main_activity_work_handle_flow, a matter's handling flow.
 */
public abstract class MainActivityWorkHandleFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked. All three
   * views are stored before the subclass constructor calls invalidateAll, so no rebind can run
   * first.
   */
  protected MainActivityWorkHandleFlowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      NavigationBar naviBar,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.naviBar = naviBar;
    this.textView = textView;
  }
}
