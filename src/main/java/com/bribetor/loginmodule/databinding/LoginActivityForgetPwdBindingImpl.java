/*
 * Binds the password-reset views. mapBindings walks the root once into a 12-slot array, with the
 * root LinearLayout in slot 0 and the eleven views with ids in slots 1 to 11 as sViewsWithIds
 * assigns them. The constructor casts each slot into the base-class field it matches. There are no
 * variables or observable fields, so onFieldChange reports no change and executeBindings only
 * clears the dirty flag.
 */
package com.bribetor.loginmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.loginmodule.R;

public class LoginActivityForgetPwdBindingImpl extends LoginActivityForgetPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the list below, while the constructor takes views in field-name order,
    // so slot 10, the new-password field, is its first view argument.
    sViewsWithIds.put(R.id.navi_bar, 1);
    sViewsWithIds.put(R.id.rg_user_type, 2);
    sViewsWithIds.put(R.id.rb_user_type_personal, 3);
    sViewsWithIds.put(R.id.rb_user_type_legal, 4);
    sViewsWithIds.put(R.id.login_name_ll, 5);
    sViewsWithIds.put(R.id.edt_username, 6);
    sViewsWithIds.put(R.id.edt_phone, 7);
    sViewsWithIds.put(R.id.edt_sms_code, 8);
    sViewsWithIds.put(R.id.tb_sms, 9);
    sViewsWithIds.put(R.id.edt_new_pwd, 10);
    sViewsWithIds.put(R.id.tv_confirm, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * -1 sets every bit until invalidateAll in the constructor narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LoginActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LoginActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[10]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioGroup) bindings[2]
      , (com.bribetor.baselib.widget.TimeButton) bindings[9]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[11]
      );
    // The root is kept here because it has no field in the base class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is in use, so one run of executeBindings clears it and hasPendingBindings
        // then returns false.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
