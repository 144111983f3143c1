/*
 * Binds the registration screen's layout to a CommonViewModel and a RegisterFragment.EventHandler.
 * Text in the five input fields flows both ways: executeBindings copies username, phone, code,
 * password and confirmation from vm.model into the fields, and five InverseBindingListeners push
 * edits back through the model's setters. setVm and setHandler set bits in mDirtyFlags and request
 * a rebind. executeBindings reads and clears those bits under the object lock, then redraws only
 * the parts whose bits are set. Send and next clicks go through _internalCallbackOnClick by source
 * id, while focus changes and right-icon clicks use small wrappers that hold the handler.
 */
package com.bribetor.loginmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribetor.loginmodule.BR;
import com.bribetor.loginmodule.R;

/**
 * Implements the callback Listener so that the two click wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their own source id.
 */
public class LoginFragmentRegisterBindingImpl extends LoginFragmentRegisterBinding implements com.bribetor.loginmodule.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are mapped to slots 10, 11 and 12 of the
        // bindings array, so mapBindings can find them by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar, 10);
        sViewsWithIds.put(R.id.send_view_wrapper, 11);
        sViewsWithIds.put(R.id.protocol_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 is created with source id 1 (send) and mCallback3 with source id 2 (next). Each
     * reads mHandler only when a click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both wrappers are created lazily the first time executeBindings sees a non-null handler, and
     * are then reused on later rebinds with only their handler value replaced.
     */
    private OnFocusChangeListenerImpl mHandlerOnFocusChangeAndroidViewViewOnFocusChangeListener;
    private OnClickListenerImpl mHandlerOnRightIconClickAndroidViewViewOnClickListener;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings on each change to codeView. It
        // stores the current text in vm.model.code, and drops the edit silently if either vm or
        // its model is null.
        @Override
        public void onChange() {
            // Inverse of vm.model.code
            //         is vm.model.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeView);
            // localize variables for thread safety
            // vm
            com.bribetor.loginmodule.new_register.vm.CommonViewModel vm = mVm;
            // vm.model
            com.bribetor.loginmodule.new_register.model.RegisterInfo vmModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.model != null
            boolean vmModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmModel = vm.getModel();

                vmModelJavaLangObjectNull = (vmModel) != (null);
                if (vmModelJavaLangObjectNull) {




                    vmModel.setCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the code listener, but confirmView's text goes to the model's pwdConfirm.
     */
    private androidx.databinding.InverseBindingListener confirmViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.model.pwdConfirm
            //         is vm.model.setPwdConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmView);
            // localize variables for thread safety
            // vm
            com.bribetor.loginmodule.new_register.vm.CommonViewModel vm = mVm;
            // vm.model
            com.bribetor.loginmodule.new_register.model.RegisterInfo vmModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.model != null
            boolean vmModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmModel = vm.getModel();

                vmModelJavaLangObjectNull = (vmModel) != (null);
                if (vmModelJavaLangObjectNull) {




                    vmModel.setPwdConfirm(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the code listener, but phoneView's text goes to the model's phone.
     */
    private androidx.databinding.InverseBindingListener phoneViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.model.phone
            //         is vm.model.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneView);
            // localize variables for thread safety
            // vm
            com.bribetor.loginmodule.new_register.vm.CommonViewModel vm = mVm;
            // vm.model
            com.bribetor.loginmodule.new_register.model.RegisterInfo vmModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.model != null
            boolean vmModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmModel = vm.getModel();

                vmModelJavaLangObjectNull = (vmModel) != (null);
                if (vmModelJavaLangObjectNull) {




                    vmModel.setPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the code listener, but pwdView's text goes to the model's pwd.
     */
    private androidx.databinding.InverseBindingListener pwdViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.model.pwd
            //         is vm.model.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdView);
            // localize variables for thread safety
            // vm
            com.bribetor.loginmodule.new_register.vm.CommonViewModel vm = mVm;
            // vm.model
            com.bribetor.loginmodule.new_register.model.RegisterInfo vmModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.model != null
            boolean vmModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmModel = vm.getModel();

                vmModelJavaLangObjectNull = (vmModel) != (null);
                if (vmModelJavaLangObjectNull) {




                    vmModel.setPwd(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the code listener, but usernameView's text goes to the model's username.
     */
    private androidx.databinding.InverseBindingListener usernameViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.model.username
            //         is vm.model.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameView);
            // localize variables for thread safety
            // vm
            com.bribetor.loginmodule.new_register.vm.CommonViewModel vm = mVm;
            // vm.model
            com.bribetor.loginmodule.new_register.model.RegisterInfo vmModel = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.model != null
            boolean vmModelJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmModel = vm.getModel();

                vmModelJavaLangObjectNull = (vmModel) != (null);
                if (vmModelJavaLangObjectNull) {




                    vmModel.setUsername(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 13-slot array: tagged views by their
     * tag index, and the three id-only views at slots 10 to 12.
     */
    public LoginFragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable fields this binding watches, which fits
     * onFieldChange always returning false.
     */
    private LoginFragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Clears the tags the layout used to locate these views during mapping, so those tags no
        // longer hold binding markers.
        this.codeView.setTag(null);
        this.confirmView.setTag(null);
        this.confirmViewShow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextView.setTag(null);
        this.phoneView.setTag(null);
        this.pwdView.setTag(null);
        this.pwdViewShow.setTag(null);
        this.sendView.setTag(null);
        this.usernameView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.bribetor.loginmodule.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here must match the cases in _internalCallbackOnClick, or clicks
        // would reach the wrong handler method or none.
        mCallback2 = new com.bribetor.loginmodule.generated.callback.OnClickListener(this, 1);
        // Sets the full-pass bit so that the first executeBindings runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet every block still runs. For example, 0x4 & 0x5 = 0x4 and
                // 0x4 & 0x6 = 0x4, both non-zero, so the vm, handler and setup blocks all execute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is still set. This layout has no child bindings to check as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR ids. It returns false for an id this layout does not declare, so
        // the caller can tell the variable was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.bribetor.loginmodule.new_register.vm.CommonViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bribetor.loginmodule.new_register.vm.CommonViewModel Vm) {
        // The field is assigned before the lock is taken. Bit 0x1 marks the model-derived text as
        // stale.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings instead of running it right away, so several setter calls can be folded
        // into one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler Handler) {
        // Bit 0x2 marks the focus and right-icon listeners as stale.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits, which the next pass will handle.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelUsername = null;
        java.lang.String vmModelPwd = null;
        com.bribetor.loginmodule.new_register.vm.CommonViewModel vm = mVm;
        com.bribetor.loginmodule.new_register.model.RegisterInfo vmModel = null;
        java.lang.String vmModelPwdConfirm = null;
        java.lang.String vmModelPhone = null;
        java.lang.String vmModelCode = null;
        boolean vmModelJavaLangObjectNull1 = false;
        com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler handler = mHandler;
        OnFocusChangeListenerImpl handlerOnFocusChangeListener = null;
        OnClickListenerImpl handlerOnRightIconClickListener = null;

        // 0x5 covers a vm change or a full pass. If vm or its model is null, all five strings stay
        // null and null is what setText receives below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                vmModelJavaLangObjectNull1 = (vmModel) != (null);
                if (vmModelJavaLangObjectNull1) {


                    // read vm.model.code
                    vmModelCode = vmModel.getCode();
                    // read vm.model.pwdConfirm
                    vmModelPwdConfirm = vmModel.getPwdConfirm();
                    // read vm.model.phone
                    vmModelPhone = vmModel.getPhone();
                    // read vm.model.pwd
                    vmModelPwd = vmModel.getPwd();
                    // read vm.model.username
                    vmModelUsername = vmModel.getUsername();
                }
        }
        // 0x6 covers a handler change or a full pass. With a null handler both listener locals
        // stay null, so the listeners on the views are set to null below.
        if ((dirtyFlags & 0x6L) != 0) {

                // The same cached wrapper is reused and gets the current handler. setValue returns
                // the wrapper itself because handler is known to be non-null here.
                if (handler != null) {
                    // read handler::onFocusChange
                    handlerOnFocusChangeListener = ((mHandlerOnFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mHandlerOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mHandlerOnFocusChangeAndroidViewViewOnFocusChangeListener).setValue(handler);
                    // read handler::onRightIconClick
                    handlerOnRightIconClickListener = ((mHandlerOnRightIconClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRightIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnRightIconClickAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        // Text is pushed only when vm changed or on a full pass. Typing sets no dirty bit, so user
        // edits are not overwritten here unless vm is set again.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, vmModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, vmModelPwdConfirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, vmModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdView, vmModelPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, vmModelUsername);
        }
        // All five input fields share one focus listener. The two show icons, confirmViewShow and
        // pwdViewShow, share one right-icon click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.codeView.setOnFocusChangeListener(handlerOnFocusChangeListener);
            this.confirmView.setOnFocusChangeListener(handlerOnFocusChangeListener);
            this.confirmViewShow.setOnClickListener(handlerOnRightIconClickListener);
            this.phoneView.setOnFocusChangeListener(handlerOnFocusChangeListener);
            this.pwdView.setOnFocusChangeListener(handlerOnFocusChangeListener);
            this.pwdViewShow.setOnClickListener(handlerOnRightIconClickListener);
            this.usernameView.setOnFocusChangeListener(handlerOnFocusChangeListener);
        }
        // Bit 0x4 is set only by invalidateAll, so the text watchers, label images and send/next
        // click callbacks are attached once per full pass and are left alone by setVm and
        // setHandler.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed, so each text change in the field calls its
            // onChange and updates the model. setLabelImage receives the field's icon drawable and
            // a null second drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeViewandroidTextAttrChanged);
            com.bribetor.loginmodule.new_register.util.BindingAdapters.setLabelImage(this.codeView, getDrawableFromResource(this.codeView, R.drawable.login_ic_code), (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmViewandroidTextAttrChanged);
            com.bribetor.loginmodule.new_register.util.BindingAdapters.setLabelImage(this.confirmView, getDrawableFromResource(this.confirmView, R.drawable.login_ic_pwd_confirm), (android.graphics.drawable.Drawable)null);
            // Unlike the wrapper listeners, these callbacks read mHandler when the click happens.
            // That is why they can be attached once and still pick up later setHandler calls.
            this.nextView.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneViewandroidTextAttrChanged);
            com.bribetor.loginmodule.new_register.util.BindingAdapters.setLabelImage(this.phoneView, getDrawableFromResource(this.phoneView, R.drawable.login_ic_mobile), (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdViewandroidTextAttrChanged);
            com.bribetor.loginmodule.new_register.util.BindingAdapters.setLabelImage(this.pwdView, getDrawableFromResource(this.pwdView, R.drawable.login_ic_pwd), (android.graphics.drawable.Drawable)null);
            this.sendView.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameViewandroidTextAttrChanged);
            com.bribetor.loginmodule.new_register.util.BindingAdapters.setLabelImage(this.usernameView, getDrawableFromResource(this.usernameView, R.drawable.login_ic_user), (android.graphics.drawable.Drawable)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler handler = mHandler;



        // Routes a click by the source id fixed in the constructor. An id other than 1 or 2 does
        // nothing, and so does a click while the handler is null.
        switch(sourceId) {
            case 1: {
                // handler::onSendClick
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onSendClick();
                }
                break;
            }
            case 2: {
                // handler::onNextClick
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onNextClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler. setValue returns null for a null handler, so the caller installs no
         * listener in that case.
         */
        private com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler value;
        public OnClickListenerImpl setValue(com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onRightIconClick with the clicked view. This wrapper serves
            // both show icons, so the view argument is what identifies which icon was pressed.
            this.value.onRightIconClick(arg0); 
        }
    }
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Holds the handler. setValue returns null for a null handler, so the caller removes the
         * focus listener instead of installing one.
         */
        private com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler value;
        public OnFocusChangeListenerImpl setValue(com.bribetor.loginmodule.new_register.view.RegisterFragment.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0,boolean arg1) {
            // Forwards the view and its new focus state, true when the view gained focus, to the
            // handler's onFocusChange.
            this.value.onFocusChange(arg0,arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
