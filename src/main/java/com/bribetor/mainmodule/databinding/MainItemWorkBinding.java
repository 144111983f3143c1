/*
 * Holds typed references to the views of the main_item_work layout, a LinearLayout and a
 * RecyclerViewForEmpty, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument uses DataBindingUtil's
 * default component. A subclass supplies the view instances through the protected constructor, and
 * the final fields keep them for the binding's lifetime.
 */
package com.bribetor.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.mainmodule.R;

public abstract class MainItemWorkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llZsb;

    @NonNull
    public final RecyclerViewForEmpty recyclerView;

    protected MainItemWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llZsb, RecyclerViewForEmpty recyclerView) {
        // The local field count tells ViewDataBinding how many observable fields to listen to; the
        // shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llZsb = llZsb;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MainItemWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainItemWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root is still used to give the new view layout params suited
        // to that parent.
        return DataBindingUtil.inflate(inflater, R.layout.main_item_work, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainItemWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With a null parent the returned view has no layout params from a container, and the
        // caller must add it to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.main_item_work, null, false, component);
    }

    public static MainItemWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainItemWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the view came from main_item_work, since the lookup is keyed on
        // that layout id.
        return (MainItemWorkBinding)bind(component, view, R.layout.main_item_work);
    }
}
