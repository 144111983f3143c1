/*
 * Holds the agree TextView of the protocol dialog and offers inflate. inflate inflates
 * login_dialog_protocol through DataBindingUtil with the default binding component and returns the
 * result typed as this class. attachToRoot has its LayoutInflater meaning: when it is true the
 * view is added to root.
 */
package com.bribetor.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.loginmodule.R;

public abstract class LoginDialogProtocolBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAgree;

    protected LoginDialogProtocolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         TextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
    }

    @NonNull
    public static LoginDialogProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument types the result, and root may be null when attachToRoot is
        // false.
        return DataBindingUtil.<LoginDialogProtocolBinding>inflate(inflater, R.layout.login_dialog_protocol, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
