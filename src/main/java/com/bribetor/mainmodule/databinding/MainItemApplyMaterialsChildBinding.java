/*
 * Holds the three text views of one attached file (delete, name and preview) as public final
 * fields, so an adapter can set their text and click handlers directly. The implementation sets
 * none of them.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_apply_materials_child, one attached file.
 */
public abstract class MainItemApplyMaterialsChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  protected MainItemApplyMaterialsChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete,
      TextView tvName,
      TextView tvPreview) {
    // The local field count comes from the implementation, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
  }
}
