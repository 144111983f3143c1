/*
 * Holds typed references to four views of one screen: its root frame, navigation bar, login-name
 * field and next button. Each field is final and set once in the constructor, so a subclass
 * supplies every view when it is built and none of them changes afterwards.
 */
package com.bribetor.loginmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;

public abstract class LoginActivityAuthPrepareBinding extends ViewDataBinding {

    @NonNull
    public final EditText etLoginName;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final NavigationBar naviBar;

    @NonNull
    public final TextView tvNext;

    protected LoginActivityAuthPrepareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              EditText etLoginName, FrameLayout flRoot, NavigationBar naviBar, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLoginName = etLoginName;
        this.flRoot = flRoot;
        this.naviBar = naviBar;
        this.tvNext = tvNext;
    }
}
