/*
 * Typed, final references to the views of the safety settings screen. A subclass passes them in
 * once, after the layout is inflated, through the protected constructor.
 */
package com.bribetor.mainmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

/**
 * The views of activity_setting_safe: the face and fingerprint switches and the rules link.
 */
public abstract class ActivitySettingSafeBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final Switch switchFace;

  @NonNull
  public final Switch switchFingerprint;

  @NonNull
  public final LinearLayout switchFingerprintLl;

  @NonNull
  public final TextView tvBiologyServiceRule;

  /**
   * Each argument must be the view carrying that id in the inflated tree; the base class keeps the
   * root view and the count of observable fields.
   */
  protected ActivitySettingSafeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NavigationBar naviBar, Switch switchFace, Switch switchFingerprint, LinearLayout switchFingerprintLl, TextView tvBiologyServiceRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviBar = naviBar;
    this.switchFace = switchFace;
    this.switchFingerprint = switchFingerprint;
    this.switchFingerprintLl = switchFingerprintLl;
    this.tvBiologyServiceRule = tvBiologyServiceRule;
  }
}
