/*
 * Gives typed access to the navigation bar and the two ImageViews of the
 * main_activity_certificate_view layout as public final fields. Callers get an instance through
 * the static inflate overloads, which create the views, or the bind overloads, which wrap an
 * existing tree. Each route passes the same layout resource to DataBindingUtil and hands
 * construction to a subclass.
 */
package com.bribetor.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.widget.NavigationBar;
import com.bribetor.mainmodule.R;

public abstract class MainActivityCertificateViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final NavigationBar naviBar;

    /**
     * Views arrive in field-name order: ivBack, ivFront, naviBar. The two ImageView parameters
     * share a type, so swapping them compiles yet binds each field to the other's view.
     */
    protected MainActivityCertificateViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivFront, NavigationBar naviBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFront = ivFront;
        this.naviBar = naviBar;
    }

    @NonNull
    public static MainActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated tree is added to root. root is also used to
        // build layout parameters for the layout's top view.
        return DataBindingUtil.<MainActivityCertificateViewBinding>inflate(inflater, R.layout.main_activity_certificate_view, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityCertificateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Uses a null parent and no attach, so the caller must add binding.getRoot() to a
        // container itself.
        return DataBindingUtil.<MainActivityCertificateViewBinding>inflate(inflater, R.layout.main_activity_certificate_view, null, false, component);
    }

    public static MainActivityCertificateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityCertificateViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MainActivityCertificateViewBinding)bind(component, view, R.layout.main_activity_certificate_view);
    }
}
