package com.bribetor.mainmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout of one material row of a case's application (WDBJDetailSQXXAdapter); its views are looked up by id.
 */
public abstract class MainActivityWdbjDetailSqxxChildBinding extends ViewDataBinding {
  protected MainActivityWdbjDetailSqxxChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
