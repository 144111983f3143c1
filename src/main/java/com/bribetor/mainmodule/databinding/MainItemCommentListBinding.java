/*
 * Holds the views of one comment row as public final fields: a StarBar for the rating and
 * TextViews for content, name and time. The implementation binds no data, so callers set the
 * rating and the text themselves.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.service.view.StarBar;

/**
 * The views of main_item_comment_list, one comment.
 */
public abstract class MainItemCommentListBinding extends ViewDataBinding {
  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected MainItemCommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      StarBar ratingBar,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    // ratingBar is a StarBar from the service view package, not the platform RatingBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
