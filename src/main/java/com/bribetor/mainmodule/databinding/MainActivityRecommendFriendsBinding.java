/*
 * Holds the navigation bar and three text views of the recommend-friends screen as public final
 * fields.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_recommend_friends: the share targets.
 */
public abstract class MainActivityRecommendFriendsBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tvSina;

  @NonNull
  public final TextView tvWechatCircle;

  @NonNull
  public final TextView tvWechatFriends;

  /**
   * Stores the views supplied by the subclass, which passes them in this order and not in layout
   * order.
   */
  protected MainActivityRecommendFriendsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, TextView tvSina, TextView tvWechatCircle, TextView tvWechatFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.tvSina = tvSina;
    this.tvWechatCircle = tvWechatCircle;
    this.tvWechatFriends = tvWechatFriends;
  }
}
