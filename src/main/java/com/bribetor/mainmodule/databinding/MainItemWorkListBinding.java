/*
 * Exposes the three TextViews tvDeal, tvOrg and tvTitle of the main_item_work_list layout and
 * provides static factories that build a binding by inflating that layout or by attaching to a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default one,
 * and the forms taking a parent differ only in whether the new view is attached to it. The
 * protected constructor receives the views in the order deal, org, title, which the subclass must
 * match.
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

public abstract class MainItemWorkListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeal;

    @NonNull
    public final TextView tvOrg;

    @NonNull
    public final TextView tvTitle;

    protected MainItemWorkListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvDeal, TextView tvOrg, TextView tvTitle) {
        // The superclass registers this count of observable fields; 0 is passed by the shown
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeal = tvDeal;
        this.tvOrg = tvOrg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that callers of this form and of the
        // four-argument form get the same result when no component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If attachToRoot is true the returned binding's root is the inflated layout, not the
        // parent passed in.
        return DataBindingUtil.inflate(inflater, R.layout.main_item_work_list, root, attachToRoot, component);
    }

    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The view is created detached and without container layout params; the caller adds it
        // where needed.
        return DataBindingUtil.inflate(inflater, R.layout.main_item_work_list, null, false, component);
    }

    public static MainItemWorkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainItemWorkListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the view having been inflated from main_item_work_list.
        return (MainItemWorkListBinding)bind(component, view, R.layout.main_item_work_list);
    }
}
