/*
 * Holds the four views of one electronic material as public final fields: two ImageViews, plus
 * TextViews for file info and title. Callers load the images and text themselves.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_item_electronic_material: one electronic material.
 */
public abstract class MainItemElectronicMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvFileInfo;

  @NonNull
  public final TextView tvTitle;

  protected MainItemElectronicMaterialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivPreview, TextView tvFileInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivPreview = ivPreview;
    this.tvFileInfo = tvFileInfo;
    this.tvTitle = tvTitle;
  }
}
