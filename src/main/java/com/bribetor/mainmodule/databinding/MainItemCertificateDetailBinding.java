/*
 * Holds the two TextViews of one key-value row as public final fields. Callers fill them with
 * text, since the implementation sets nothing on them.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_certificate_detail, one field of a card.
 */
public abstract class MainItemCertificateDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  protected MainItemCertificateDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvKey, TextView tvValue) {
    // Both references are set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }
}
