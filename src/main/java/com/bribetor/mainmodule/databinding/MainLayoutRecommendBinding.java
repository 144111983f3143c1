/*
 * Abstract binding for one recommended-app row, holding its icon and name views as final fields;
 * MainLayoutRecommendBindingImpl maps the inflated layout and passes both views up through the
 * protected constructor.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_layout_recommend: a recommended app's icon and name.
 */
public abstract class MainLayoutRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected MainLayoutRecommendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvName = tvName;
  }
}
