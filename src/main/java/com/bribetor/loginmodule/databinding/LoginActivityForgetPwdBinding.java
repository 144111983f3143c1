/*
 * Each view is a final field set once by the constructor. The constructor's view parameters come
 * in alphabetical order of field name rather than screen order, so a subclass must pass them in
 * exactly that order. Any change of a view's id or type must be matched in that subclass's casts.
 */
package com.bribetor.loginmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.baselib.widget.TimeButton;

/**
 * Views of login_activity_forget_pwd: user type, legal user name, phone, SMS code with its countdown button, new password.
 */
public abstract class LoginActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNewPwd;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final LinearLayout loginNameLl;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RadioButton rbUserTypeLegal;

  @NonNull
  public final RadioButton rbUserTypePersonal;

  @NonNull
  public final RadioGroup rgUserType;

  /**
   * The TimeButton whose start runs the 60-second countdown before a code can be requested again.
   */
  @NonNull
  public final TimeButton tbSms;

  @NonNull
  public final AlphaTextView tvConfirm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected LoginActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText edtNewPwd, EditText edtPhone, EditText edtSmsCode, EditText edtUsername,
      LinearLayout loginNameLl, NavigationBar naviBar, RadioButton rbUserTypeLegal,
      RadioButton rbUserTypePersonal, RadioGroup rgUserType, TimeButton tbSms,
      AlphaTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNewPwd = edtNewPwd;
    this.edtPhone = edtPhone;
    this.edtSmsCode = edtSmsCode;
    this.edtUsername = edtUsername;
    this.loginNameLl = loginNameLl;
    this.naviBar = naviBar;
    this.rbUserTypeLegal = rbUserTypeLegal;
    this.rbUserTypePersonal = rbUserTypePersonal;
    this.rgUserType = rgUserType;
    this.tbSms = tbSms;
    this.tvConfirm = tvConfirm;
  }
}
