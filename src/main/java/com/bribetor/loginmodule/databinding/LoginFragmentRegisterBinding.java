/*
 * Holds typed references to the views of the login_fragment_register layout, together with two
 * bindable variables: a CommonViewModel and a RegisterFragment.EventHandler. Instances come from
 * the static inflate and bind factories, which hand the layout id to DataBindingUtil or
 * ViewDataBinding and use the default component when none is given. A subclass supplies the views
 * through the protected constructor and implements the two setters, while the getters read back
 * mVm and mHandler.
 */
package com.bribetor.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.loginmodule.R;
import com.bribetor.loginmodule.new_register.view.RegisterFragment;
import com.bribetor.loginmodule.new_register.vm.CommonViewModel;

public abstract class LoginFragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeView;

  @NonNull
  public final AppCompatEditText confirmView;

  @NonNull
  public final AppCompatImageView confirmViewShow;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final AppCompatButton nextView;

  @NonNull
  public final AppCompatEditText phoneView;

  @NonNull
  public final AppCompatTextView protocolView;

  @NonNull
  public final AppCompatEditText pwdView;

  @NonNull
  public final AppCompatImageView pwdViewShow;

  @NonNull
  public final AppCompatButton sendView;

  @NonNull
  public final RelativeLayout sendViewWrapper;

  @NonNull
  public final AppCompatEditText usernameView;

  /**
   * Starts null, and getVm returns it as is, so callers must handle null until something assigns
   * it.
   */
  @Bindable
  protected CommonViewModel mVm;

  /**
   * Follows the same pattern as mVm: getHandler reads it, and it is null until assigned.
   */
  @Bindable
  protected RegisterFragment.EventHandler mHandler;

  /**
   * Views are assigned by position. Several parameters share a type, such as the five
   * AppCompatEditTexts, so a subclass that passes them out of order compiles but wires the wrong
   * views.
   */
  protected LoginFragmentRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText codeView, AppCompatEditText confirmView,
      AppCompatImageView confirmViewShow, NavigationBar navBar, AppCompatButton nextView,
      AppCompatEditText phoneView, AppCompatTextView protocolView, AppCompatEditText pwdView,
      AppCompatImageView pwdViewShow, AppCompatButton sendView, RelativeLayout sendViewWrapper,
      AppCompatEditText usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.confirmView = confirmView;
    this.confirmViewShow = confirmViewShow;
    this.navBar = navBar;
    this.nextView = nextView;
    this.phoneView = phoneView;
    this.protocolView = protocolView;
    this.pwdView = pwdView;
    this.pwdViewShow = pwdViewShow;
    this.sendView = sendView;
    this.sendViewWrapper = sendViewWrapper;
    this.usernameView = usernameView;
  }

  /**
   * Left to the subclass. getVm reads only mVm, so it shows a new value only once the subclass
   * stores it there.
   */
  public abstract void setVm(@Nullable CommonViewModel vm);

  @Nullable
  public CommonViewModel getVm() {
    return mVm;
  }

  /**
   * Same split as setVm: getHandler reads mHandler directly.
   */
  public abstract void setHandler(@Nullable RegisterFragment.EventHandler handler);

  @Nullable
  public RegisterFragment.EventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LoginFragmentRegisterBinding>inflate(inflater, R.layout.login_fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and without attaching, leaving it to the caller to place the
   * root view.
   */
  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LoginFragmentRegisterBinding>inflate(inflater, R.layout.login_fragment_register, null, false, component);
  }

  public static LoginFragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding found for this layout id being a LoginFragmentRegisterBinding.
   */
  public static LoginFragmentRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LoginFragmentRegisterBinding)bind(component, view, R.layout.login_fragment_register);
  }
}
