/*
 * Exposes the ImageView and TextView of a LinearLayout-rooted cell layout as final fields set in
 * the protected constructor.
 */
package com.norrovio.transaction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of transaction_item_work_theme, one theme cell.
 */
public abstract class TransactionItemWorkThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The subclass passes slot 1, R.id.image_view, then slot 2, R.id.text_view, matching this
   * parameter order.
   */
  protected TransactionItemWorkThemeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
