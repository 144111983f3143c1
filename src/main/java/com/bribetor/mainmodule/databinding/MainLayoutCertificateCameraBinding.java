/*
 * Holds the surfaceView and the tvSide and tvTake text views of the certificate camera layout as
 * final fields; a subclass supplies each view once through the protected constructor, so camera
 * code can reach the surface and both text views directly.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of main_layout_certificate_camera, the camera preview.
 */
public abstract class MainLayoutCertificateCameraBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvTake;

  /**
   * Views arrive already found.
   */
  protected MainLayoutCertificateCameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView, TextView tvSide, TextView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
    this.tvSide = tvSide;
    this.tvTake = tvTake;
  }
}
