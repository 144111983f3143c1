/*
 * Exposes the single TextView tvChildName of the main_item_work_list_child layout and provides
 * static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default component, and the forms
 * taking a parent differ only in whether the view is attached to it.
 */
package com.bribetor.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public abstract class MainItemWorkListChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChildName;

    protected MainItemWorkListChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvChildName) {
        // The count passed up is the number of observable fields to track; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChildName = tvChildName;
    }

    @NonNull
    public static MainItemWorkListChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both parent-taking forms behave alike when no
        // component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainItemWorkListChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Even with attachToRoot false, root supplies the layout params for the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.main_item_work_list_child, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemWorkListChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainItemWorkListChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The view comes back detached and without container layout params, so the caller must add
        // it to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.main_item_work_list_child, null, false, component);
    }

    public static MainItemWorkListChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainItemWorkListChildBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the view having been inflated from main_item_work_list_child.
        return (MainItemWorkListChildBinding)bind(component, view, R.layout.main_item_work_list_child);
    }
}
