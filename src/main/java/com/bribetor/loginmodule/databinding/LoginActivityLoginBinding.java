/*
 * Holds typed references to fifteen views of the login screen, each a final field set once by the
 * constructor and never changed afterwards. The subclass fills them from its bindings array, so
 * the fields here, its casts and its id table must name the same views. ivPsd and the four text
 * actions use the library's AlphaImageView and AlphaTextView types, so a layout change to plain
 * widgets would break those casts.
 */
package com.bribetor.loginmodule.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaImageView;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;

/**
 * Views of login_activity_login: user type tabs, user name and password with their clear icons and eye, the ways to log in, register and reset the password.
 */
public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final AlphaImageView ivPsd;

  @NonNull
  public final ImageView ivPsdClear;

  @NonNull
  public final ImageView ivUserNameClear;

  @NonNull
  public final LinearLayout llOtherLoginWay;

  @NonNull
  public final LinearLayout llTran;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final RadioButton rbPersonalUser;

  @NonNull
  public final RadioGroup rgTabs;

  @NonNull
  public final AlphaTextView tvFaceRecognition;

  @NonNull
  public final AlphaTextView tvForgetPsd;

  @NonNull
  public final AlphaTextView tvLogin;

  @NonNull
  public final AlphaTextView tvRegister;

  /**
   * The view parameters run in alphabetical order of field name, not screen order, and the
   * subclass passes its casts in exactly this order.
   */
  protected LoginActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, EditText etPsd, EditText etUserName, AlphaImageView ivPsd,
      ImageView ivPsdClear, ImageView ivUserNameClear, LinearLayout llOtherLoginWay,
      LinearLayout llTran, NavigationBar naviBar, RadioButton rbPersonalUser, RadioGroup rgTabs,
      AlphaTextView tvFaceRecognition, AlphaTextView tvForgetPsd, AlphaTextView tvLogin,
      AlphaTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.etPsd = etPsd;
    this.etUserName = etUserName;
    this.ivPsd = ivPsd;
    this.ivPsdClear = ivPsdClear;
    this.ivUserNameClear = ivUserNameClear;
    this.llOtherLoginWay = llOtherLoginWay;
    this.llTran = llTran;
    this.naviBar = naviBar;
    this.rbPersonalUser = rbPersonalUser;
    this.rgTabs = rgTabs;
    this.tvFaceRecognition = tvFaceRecognition;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }
}
