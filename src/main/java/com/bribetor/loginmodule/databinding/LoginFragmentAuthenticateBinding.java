/*
 * Holds typed references to the four views of the login_fragment_authenticate layout, so fragment
 * code can use them without looking them up by id. The static inflate method inflates that layout
 * through DataBindingUtil with the default binding component, which creates the concrete subclass
 * and fills these final fields through the protected constructor.
 */
package com.bribetor.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.loginmodule.R;

public abstract class LoginFragmentAuthenticateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBehind;

    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final NavigationBar navBar;

    @NonNull
    public final Button tvSubmit;

    /**
     * The fields are final and set only here: a subclass passes the views it found in the inflated
     * tree, and _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected LoginFragmentAuthenticateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivBehind, ImageView ivFront, NavigationBar navBar, Button tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBehind = ivBehind;
        this.ivFront = ivFront;
        this.navBar = navBar;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static LoginFragmentAuthenticateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself, as AuthenticateFragment does by returning getRoot from onCreateView.
        return DataBindingUtil.<LoginFragmentAuthenticateBinding>inflate(inflater, R.layout.login_fragment_authenticate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
