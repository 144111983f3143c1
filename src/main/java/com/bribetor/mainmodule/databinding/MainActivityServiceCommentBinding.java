/*
 * Holds the four views of the comment screen as public final fields: the text entry, the
 * navigation bar, a StarBar from the service view package, and the submit text.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.mainmodule.service.view.StarBar;

/**
 * The views of main_activity_service_comment, the comment form.
 */
public abstract class MainActivityServiceCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each view passed in by the subclass is kept as a final field. The parameter order, not layout
   * order, decides which slot the subclass passes in each position.
   */
  protected MainActivityServiceCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      NavigationBar naviBar,
      StarBar ratingBar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.naviBar = naviBar;
    this.ratingBar = ratingBar;
    this.tvSubmit = tvSubmit;
  }
}
