/*
 * Holds typed references to the views of the login_activity_register layout and offers static
 * factories that produce an instance by inflating that layout or by binding a view already
 * inflated from it. Every inflate and bind overload ends in a DataBindingUtil or ViewDataBinding
 * call with that layout id, and the overloads without a component argument first fetch
 * DataBindingUtil.getDefaultComponent(). A subclass passes the found views to the protected
 * constructor, and the public final fields then give direct access to them without findViewById.
 */
package com.bribetor.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.AlphaImageView;
import com.bribetor.baselib.widget.AlphaTextView;
import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.loginmodule.R;

public abstract class LoginActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etCertificateNo;

  @NonNull
  public final EditText etConfirmPsd;

  @NonNull
  public final EditText etLoginName;

  @NonNull
  public final EditText etNation;

  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etTyshxydm;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPsd;

  @NonNull
  public final AlphaImageView ivPsd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLegalPerson;

  @NonNull
  public final NavigationBar naviBar;

  @NonNull
  public final AlphaTextView tvEndTime;

  @NonNull
  public final TextView tvLegalPersonType;

  @NonNull
  public final AlphaTextView tvRegister;

  @NonNull
  public final AlphaTextView tvStartTime;

  @NonNull
  public final AlphaTextView tvUserDeal;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks. The views are assigned by position, and nine parameters are EditTexts, so a subclass
   * that passes them out of order still compiles but wires views into the wrong fields.
   */
  protected LoginActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, EditText etCertificateNo, EditText etConfirmPsd,
      EditText etLoginName, EditText etNation, EditText etOrgName, EditText etPhoneNo,
      EditText etTyshxydm, EditText etUserName, EditText etUserPsd, AlphaImageView ivPsd,
      LinearLayout llBottom, LinearLayout llLegalPerson, NavigationBar naviBar,
      AlphaTextView tvEndTime, TextView tvLegalPersonType, AlphaTextView tvRegister,
      AlphaTextView tvStartTime, AlphaTextView tvUserDeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etCertificateNo = etCertificateNo;
    this.etConfirmPsd = etConfirmPsd;
    this.etLoginName = etLoginName;
    this.etNation = etNation;
    this.etOrgName = etOrgName;
    this.etPhoneNo = etPhoneNo;
    this.etTyshxydm = etTyshxydm;
    this.etUserName = etUserName;
    this.etUserPsd = etUserPsd;
    this.ivPsd = ivPsd;
    this.llBottom = llBottom;
    this.llLegalPerson = llLegalPerson;
    this.naviBar = naviBar;
    this.tvEndTime = tvEndTime;
    this.tvLegalPersonType = tvLegalPersonType;
    this.tvRegister = tvRegister;
    this.tvStartTime = tvStartTime;
    this.tvUserDeal = tvUserDeal;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root, if
   * given, only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LoginActivityRegisterBinding>inflate(inflater, R.layout.login_activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, because the component overload below passes null
   * and false, so the caller must put binding.getRoot() into a container itself.
   */
  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LoginActivityRegisterBinding>inflate(inflater, R.layout.login_activity_register, null, false, component);
  }

  /**
   * For a view already inflated from login_activity_register; the default component is used, as in
   * the inflate overloads.
   */
  public static LoginActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the binding found for this layout id being a
    // LoginActivityRegisterBinding.
    return (LoginActivityRegisterBinding)bind(component, view, R.layout.login_activity_register);
  }
}
