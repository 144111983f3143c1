/*
 * Holds the eleven views of the search screen as public final fields. They include the search
 * EditText, two TagFlowLayout views from the zhy flowlayout library, clear and delete images, the
 * history container, a ScrollView, a Material TabLayout, back and search texts, and a ViewPager.
 * The subclass locates these views and passes them to the protected constructor; once set they are
 * never reassigned.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The views of main_activity_search: the search field, hot and history words, the result pages.
 */
public abstract class MainActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final TagFlowLayout flowLayoutHistory;

  @NonNull
  public final TagFlowLayout flowLayoutHot;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final ScrollView svSearchOriginal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpSearchResult;

  /**
   * Stores each of the eleven views as given. The parameters are in alphabetical order by field
   * name, and the subclass passes its slots in that same order.
   */
  protected MainActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchContent, TagFlowLayout flowLayoutHistory, TagFlowLayout flowLayoutHot, ImageView ivClear, ImageView ivDeleteHistory, RelativeLayout rlHistory, ScrollView svSearchOriginal, TabLayout tabLayout, TextView tvBack, TextView tvSearch, ViewPager vpSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.flowLayoutHistory = flowLayoutHistory;
    this.flowLayoutHot = flowLayoutHot;
    this.ivClear = ivClear;
    this.ivDeleteHistory = ivDeleteHistory;
    this.rlHistory = rlHistory;
    this.svSearchOriginal = svSearchOriginal;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
    this.vpSearchResult = vpSearchResult;
  }
}
