/*
 * Exposes the three text views of a work-list row and creates bindings for that layout, either by
 * inflating it or by wrapping an existing view. Every inflate overload ends in
 * DataBindingUtil.inflate with the main_item_work_list id. Overloads without a component use the
 * default one, and overloads without a parent inflate the layout detached. A subclass maps the
 * layout and passes the found views to the constructor.
 */
package com.bribetor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.R;

/**
 * Typed view holder for main_item_work_list, holding tv_deal, tv_org and tv_title. WorkListAdapter
 * binds its rows through this type.
 */
public abstract class MainItemWorkListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDeal;

    @NonNull
    public final TextView tvOrg;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is deal, org, title, which differs from the layout's id indices.
     * Subclasses must pass the views in this parameter order.
     */
    protected MainItemWorkListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvDeal, TextView tvOrg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeal = tvDeal;
        this.tvOrg = tvOrg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params. The caller still adds the row
     * view to the list itself.
     */
    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MainItemWorkListBinding>inflate(inflater, R.layout.main_item_work_list, root, attachToRoot, component);
    }
    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the row's root view is returned detached.
        return DataBindingUtil.<MainItemWorkListBinding>inflate(inflater, R.layout.main_item_work_list, null, false, component);
    }
    public static MainItemWorkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainItemWorkListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind maps the view against the main_item_work_list id. The cast assumes the
        // view was inflated from that layout.
        return (MainItemWorkListBinding)bind(component, view, R.layout.main_item_work_list);
    }

}
