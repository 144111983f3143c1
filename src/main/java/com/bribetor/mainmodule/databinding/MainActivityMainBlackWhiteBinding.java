/*
 * Holds the views of main_activity_main_black_white as public final fields: a DrawerLayout, a
 * LinearLayout, a FrameLayout, a RecyclerView, a RadioGroup and six RadioButtons named for tabs.
 * inflate creates the tree and the binding together, while bind attaches to a tree that already
 * exists. Both routes go through DataBindingUtil with this layout resource, and the concrete
 * subclass fills the fields.
 */
package com.bribetor.mainmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.mainmodule.R;

public abstract class MainActivityMainBlackWhiteBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout drawerLl;

    @NonNull
    public final FrameLayout flContainerMain;

    @NonNull
    public final RadioButton rbTabFlagshipStore;

    @NonNull
    public final RadioButton rbTabInfomation;

    @NonNull
    public final RadioButton rbTabMain;

    @NonNull
    public final RadioButton rbTabMine;

    @NonNull
    public final RadioButton rbTabPolicy;

    @NonNull
    public final RadioButton rbTabService;

    @NonNull
    public final RadioGroup rgTabsMain;

    @NonNull
    public final RecyclerView rvArea;

    /**
     * Eleven views arrive in field-name order, while the subclass takes them from slots in
     * layout-map order. The six RadioButton arguments in particular must line up by name:
     * rbTabFlagshipStore is the fourth view argument but comes from slot 5.
     */
    protected MainActivityMainBlackWhiteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, LinearLayout drawerLl, FrameLayout flContainerMain,
            RadioButton rbTabFlagshipStore, RadioButton rbTabInfomation, RadioButton rbTabMain,
            RadioButton rbTabMine, RadioButton rbTabPolicy, RadioButton rbTabService, RadioGroup rgTabsMain,
            RecyclerView rvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.drawerLl = drawerLl;
        this.flContainerMain = flContainerMain;
        this.rbTabFlagshipStore = rbTabFlagshipStore;
        this.rbTabInfomation = rbTabInfomation;
        this.rbTabMain = rbTabMain;
        this.rbTabMine = rbTabMine;
        this.rbTabPolicy = rbTabPolicy;
        this.rbTabService = rbTabService;
        this.rgTabsMain = rgTabsMain;
        this.rvArea = rvArea;
    }

    @NonNull
    public static MainActivityMainBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying DataBindingUtil's default component keeps any globally set binding component
        // in effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityMainBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate path ends either here or in the two-argument variant. Both name the same
        // layout resource, so changing the layout means editing both.
        return DataBindingUtil.<MainActivityMainBlackWhiteBinding>inflate(inflater, R.layout.main_activity_main_black_white, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityMainBlackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityMainBlackWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Returns a detached tree, which the caller attaches by passing getRoot() to a parent, for
        // example through setContentView in an activity.
        return DataBindingUtil.<MainActivityMainBlackWhiteBinding>inflate(inflater, R.layout.main_activity_main_black_white, null, false, component);
    }

    public static MainActivityMainBlackWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityMainBlackWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a tree already inflated from this layout instead of creating one, and narrows the
        // ViewDataBinding that the base helper returns.
        return (MainActivityMainBlackWhiteBinding)bind(component, view, R.layout.main_activity_main_black_white);
    }
}
