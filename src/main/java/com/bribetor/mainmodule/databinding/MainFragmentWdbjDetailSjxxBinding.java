/*
 * Stores the LinearLayout bar, icon, label and list of one inflated layout as final fields, so
 * callers can change them without looking them up. A subclass hands them in once through the
 * protected constructor.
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
 * The views of main_fragment_wdbj_detail_sjxx: a case's materials, collapsible.
 */
public abstract class MainFragmentWdbjDetailSjxxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout extendBar;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters come in field name order, so optionIcon precedes optionText even though the
   * subclass's id table lists the text first.
   */
  protected MainFragmentWdbjDetailSjxxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout extendBar, ImageView optionIcon, TextView optionText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendBar = extendBar;
    this.optionIcon = optionIcon;
    this.optionText = optionText;
    this.recyclerView = recyclerView;
  }
}
