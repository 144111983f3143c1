/*
 * Holds final references to the certificate screen's views: an image, a LinearLayout for the
 * certificate, a navigation bar and ten text views, from tv0 to tvGotoDetail. A subclass locates
 * the views, and the constructor stores each in its same-named field.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of main_activity_certificate, one card of the card pack.
 */
public abstract class MainActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1Left;

  @NonNull
  public final TextView tv1Right;

  @NonNull
  public final TextView tv2Left;

  @NonNull
  public final TextView tv2Right;

  @NonNull
  public final TextView tv3Left;

  @NonNull
  public final TextView tv4Left;

  @NonNull
  public final TextView tv4Right;

  @NonNull
  public final TextView tvCertPhoto;

  @NonNull
  public final TextView tvGotoDetail;

  /**
   * Parameters follow field-name order, which differs from the subclass's slot numbering. With ten
   * TextView parameters, a misplaced argument compiles but fills the wrong field.
   */
  protected MainActivityCertificateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout llCertificate, NavigationBar naviBar, TextView tv0, TextView tv1Left, TextView tv1Right, TextView tv2Left, TextView tv2Right, TextView tv3Left, TextView tv4Left, TextView tv4Right, TextView tvCertPhoto, TextView tvGotoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llCertificate = llCertificate;
    this.naviBar = naviBar;
    this.tv0 = tv0;
    this.tv1Left = tv1Left;
    this.tv1Right = tv1Right;
    this.tv2Left = tv2Left;
    this.tv2Right = tv2Right;
    this.tv3Left = tv3Left;
    this.tv4Left = tv4Left;
    this.tv4Right = tv4Right;
    this.tvCertPhoto = tvCertPhoto;
    this.tvGotoDetail = tvGotoDetail;
  }
}
