/*
 * Exposes the fifteen views of the service detail screen as public final fields for screens to
 * read directly. They include an image, the navigation bar, a StarBar rating, a RecyclerView
 * wrapped in a SmartRefreshLayout from the scwang refresh library, and ten text views covering
 * subscribe, comment count, enter-app, evaluate, region, service type, share and user count. A
 * subclass resolves these views and passes them to the protected constructor.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.mainmodule.service.view.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of main_activity_service_detail, one service's detail.
 */
public abstract class MainActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvEnterApp;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFwzt;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Stores the fifteen views exactly as passed. The parameter order is alphabetical by field name
   * (imageView first, tvUserCount last), and a subclass must pass its views in this order for each
   * field to receive the view of the matching id. Passing a view of the wrong type in one position
   * fails at the cast in the subclass rather than here.
   */
  protected MainActivityServiceDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      NavigationBar naviBar,
      StarBar ratingBar,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView subscribeBtn,
      TextView textView,
      TextView tvCommentCount,
      TextView tvEnterApp,
      TextView tvEvaluate,
      TextView tvFwzt,
      TextView tvRegion,
      TextView tvServiceType,
      TextView tvShare,
      TextView tvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.naviBar = naviBar;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subscribeBtn = subscribeBtn;
    this.textView = textView;
    this.tvCommentCount = tvCommentCount;
    this.tvEnterApp = tvEnterApp;
    this.tvEvaluate = tvEvaluate;
    this.tvFwzt = tvFwzt;
    this.tvRegion = tvRegion;
    this.tvServiceType = tvServiceType;
    this.tvShare = tvShare;
    this.tvUserCount = tvUserCount;
  }
}
