/*
 * Gathers seventeen views of the personal page as final fields: one ImageView, one LinearLayout,
 * three RecyclerViews and twelve TextViews. A subclass locates each view and passes it in once
 * through the protected constructor. After that the fields never change, and callers can attach
 * listeners and adapters without looking anything up.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of main_fragment_mine: the user header, the menu and the subscription previews.
 */
public abstract class MainFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthLevel;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Each of the three lists shows nothing until the caller gives it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvSubscribeBszn;

  @NonNull
  public final RecyclerView rvSubscribePolicyInfo;

  @NonNull
  public final RecyclerView rvSubscribeService;

  @NonNull
  public final TextView tvBsznMore;

  @NonNull
  public final TextView tvDyfw;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMyCertificate;

  @NonNull
  public final TextView tvMyComplain;

  @NonNull
  public final TextView tvMyEvaluate;

  @NonNull
  public final TextView tvMyFavorite;

  @NonNull
  public final TextView tvMyMaterials;

  @NonNull
  public final TextView tvMySuggest;

  @NonNull
  public final TextView tvMyTodo;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserName;

  /**
   * The seventeen view arguments arrive in field name order. The twelve TextViews share a type, so
   * putting two of them in the wrong place still compiles and wires labels to the wrong fields.
   * The subclass maps each one by its slot number.
   */
  protected MainFragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthLevel, LinearLayout llUserInfo, RecyclerView rvSubscribeBszn, RecyclerView rvSubscribePolicyInfo, RecyclerView rvSubscribeService, TextView tvBsznMore, TextView tvDyfw, TextView tvFeedback, TextView tvMyCertificate, TextView tvMyComplain, TextView tvMyEvaluate, TextView tvMyFavorite, TextView tvMyMaterials, TextView tvMySuggest, TextView tvMyTodo, TextView tvSetting, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthLevel = ivAuthLevel;
    this.llUserInfo = llUserInfo;
    this.rvSubscribeBszn = rvSubscribeBszn;
    this.rvSubscribePolicyInfo = rvSubscribePolicyInfo;
    this.rvSubscribeService = rvSubscribeService;
    this.tvBsznMore = tvBsznMore;
    this.tvDyfw = tvDyfw;
    this.tvFeedback = tvFeedback;
    this.tvMyCertificate = tvMyCertificate;
    this.tvMyComplain = tvMyComplain;
    this.tvMyEvaluate = tvMyEvaluate;
    this.tvMyFavorite = tvMyFavorite;
    this.tvMyMaterials = tvMyMaterials;
    this.tvMySuggest = tvMySuggest;
    this.tvMyTodo = tvMyTodo;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
  }
}
