/*
 * Holds a complaint row's tvTitle, tvContent and tvReply text views as final fields; a subclass
 * hands over each view once through the protected constructor, and the fields are never
 * reassigned.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_my_complain: one complaint.
 */
public abstract class MainItemMyComplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is tvContent, tvReply, tvTitle, not the order in which the views are numbered.
   */
  protected MainItemMyComplainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvReply, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
  }
}
