/*
 * Keeps a flagship store row's ivStoreIcon image, its nested RecyclerView and the tvEnterStore and
 * tvName text views, so code filling the row can reach them directly. A subclass passes each view
 * once to the protected constructor; the fields are final and never reassigned.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of main_item_flagship_search: a flagship store's icon, name, enter button and apps.
 */
public abstract class MainItemFlagshipSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvName;

  /**
   * Views are taken as given; none is looked up or checked here.
   */
  protected MainItemFlagshipSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreIcon, RecyclerView recyclerView, TextView tvEnterStore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreIcon = ivStoreIcon;
    this.recyclerView = recyclerView;
    this.tvEnterStore = tvEnterStore;
    this.tvName = tvName;
  }
}
