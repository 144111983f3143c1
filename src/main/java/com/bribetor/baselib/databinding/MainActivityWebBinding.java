/*
 * Typed binding for main_activity_web that exposes the navigation bar, the container and the
 * progress bar as fields. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id. Overloads without a component pass the default one, and overloads without a parent inflate
 * the layout detached. bind wraps a view that is already inflated instead of creating one. A
 * subclass fills the fields from the views it finds in the layout.
 */
package com.bribetor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.R;
import com.bribetor.baselib.widget.NavigationBar;

public abstract class MainActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final NavigationBar naviBar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The parameter order is container, navigation bar, progress bar, and subclasses must pass the
     * views in that order. _localFieldCount tells the base class how many observable fields it
     * tracks.
     */
    protected MainActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout llContainer, NavigationBar naviBar, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.naviBar = naviBar;
        this.progressBar = progressBar;
    }

    @NonNull
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params, and the returned binding's root
     * view is not added to it.
     */
    @NonNull
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MainActivityWebBinding>inflate(inflater, R.layout.main_activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the caller must add the returned root view to a hierarchy itself.
     */
    @NonNull
    public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MainActivityWebBinding>inflate(inflater, R.layout.main_activity_web, null, false, component);
    }
    public static MainActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind maps the view against the main_activity_web id. The cast assumes the view was
     * inflated from that layout.
     */
    public static MainActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MainActivityWebBinding)bind(component, view, R.layout.main_activity_web);
    }

}
