/*
 * Supplies the concrete binding for login_activity_register. The constructor scans the view tree
 * once, casts the found views into the base class fields, stores itself on the root and schedules
 * a first binding pass. The layout binds no variables or observable fields, so the dirty flag only
 * records whether a pass is pending, and executeBindings just clears it.
 */
package com.bribetor.loginmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.loginmodule.R;

public class LoginActivityRegisterBindingImpl extends LoginActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so slots 1
   * to 18 plus the root give the 19 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.navi_bar, 1);
    sViewsWithIds.put(R.id.ll_legal_person, 2);
    sViewsWithIds.put(R.id.tv_legal_person_type, 3);
    sViewsWithIds.put(R.id.et_org_name, 4);
    sViewsWithIds.put(R.id.et_tyshxydm, 5);
    sViewsWithIds.put(R.id.et_user_name, 6);
    sViewsWithIds.put(R.id.et_nation, 7);
    sViewsWithIds.put(R.id.et_certificate_no, 8);
    sViewsWithIds.put(R.id.tv_start_time, 9);
    sViewsWithIds.put(R.id.tv_end_time, 10);
    sViewsWithIds.put(R.id.et_phone_no, 11);
    sViewsWithIds.put(R.id.et_login_name, 12);
    sViewsWithIds.put(R.id.et_user_psd, 13);
    sViewsWithIds.put(R.id.iv_psd, 14);
    sViewsWithIds.put(R.id.et_confirm_psd, 15);
    sViewsWithIds.put(R.id.ll_bottom, 16);
    sViewsWithIds.put(R.id.tv_user_deal, 17);
    sViewsWithIds.put(R.id.tv_register, 18);
  }
  /**
   * Nonzero means a binding pass is pending; it starts with every bit set, and invalidateAll in
   * the constructor narrows it to 1L.
   */
  private long mDirtyFlags = -1L;
  public LoginActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private LoginActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are tracked. Each cast reads its slot from sViewsWithIds: for example,
    // etConfirmPsd takes bindings[15] because R.id.et_confirm_psd maps to 15. The argument order
    // follows the base constructor's parameters.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[15]
      , (android.widget.EditText) bindings[12]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[13]
      , (com.bribetor.baselib.widget.AlphaImageView) bindings[14]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[2]
      , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[18]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[9]
      , (com.bribetor.baselib.widget.AlphaTextView) bindings[17]
      );
    this.clRoot.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // The layout declares no variables, so every id is accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every change report returns false and never triggers a
    // rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock, so an invalidateAll that arrives afterwards
    // schedules a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
