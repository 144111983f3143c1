/*
 * Exposes the one TextView of an inflated layout as a final field, set once by a subclass through
 * the protected constructor, so callers can set its text without looking the view up.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_add_certificate, one electronic certificate.
 */
public abstract class MainItemAddCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected MainItemAddCertificateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
