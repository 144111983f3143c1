/*
 * Exposes the six views of the recommend screen as public final fields: an image, the navigation
 * bar, a RecyclerView, a RelativeLayout and two texts. The subclass finds them in the inflated
 * layout and passes them to the protected constructor, after which callers read them directly.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_recommend: the greeting header and the apps of a service type.
 */
public abstract class MainActivityRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvPartOfDay;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Stores each view once. The parameter order is what the subclass follows when passing its
   * slots, so reordering these parameters means reordering the arguments there too.
   */
  protected MainActivityRecommendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, NavigationBar naviBar, RecyclerView recyclerView, RelativeLayout rlBg, TextView tvPartOfDay, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.naviBar = naviBar;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.tvPartOfDay = tvPartOfDay;
    this.tvWelcome = tvWelcome;
  }
}
