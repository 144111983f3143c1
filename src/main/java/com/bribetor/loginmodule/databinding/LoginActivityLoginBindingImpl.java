/*
 * Binds the login views. mapBindings walks the root once into a 16-slot array, with the root
 * LinearLayout in slot 0 and the fifteen views with ids in slots 1 to 15 as sViewsWithIds assigns
 * them. The constructor casts each slot into the base-class field it matches. There are no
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

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 holds the root, so the ids start at 1, and the constructor reorders the slots into
    // field-name order, so slot 10, the check box, is its first view argument.
    sViewsWithIds.put(R.id.navi_bar, 1);
    sViewsWithIds.put(R.id.ll_tran, 2);
    sViewsWithIds.put(R.id.rg_tabs, 3);
    sViewsWithIds.put(R.id.rb_personal_user, 4);
    sViewsWithIds.put(R.id.et_user_name, 5);
    sViewsWithIds.put(R.id.iv_user_name_clear, 6);
    sViewsWithIds.put(R.id.et_psd, 7);
    sViewsWithIds.put(R.id.iv_psd_clear, 8);
    sViewsWithIds.put(R.id.iv_psd, 9);
    sViewsWithIds.put(R.id.check_box, 10);
    sViewsWithIds.put(R.id.tv_login, 11);
    sViewsWithIds.put(R.id.tv_register, 12);
    sViewsWithIds.put(R.id.tv_forget_psd, 13);
    sViewsWithIds.put(R.id.ll_other_login_way, 14);
    sViewsWithIds.put(R.id.tv_face_recognition, 15);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * -1 sets every bit until invalidateAll in the constructor narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LoginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 16 slots, the root plus fifteen views with ids, and the count must grow with any
    // id added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[10]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[5]
      , (com.bribetor.baselib.widget.AlphaImageView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[2]
      , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioGroup) bindings[3]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[15]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[13]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[11]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[12]
      );
    // The root LinearLayout in slot 0 has no base-class field, so it is kept here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag, so invalidation amounts to setting it and requesting a rebind.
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
      // No expressions are bound, so a rebind only clears the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
