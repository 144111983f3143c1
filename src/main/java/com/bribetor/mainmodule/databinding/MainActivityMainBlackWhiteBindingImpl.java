/*
 * Maps the eleven id-bearing views of the main_activity_main_black_white layout, plus its root,
 * into a twelve-slot array. It forwards them to the abstract binding in field order. The root is a
 * TRSFrameLayout kept in a private field, untagged and then marked as owning this binding.
 * Rebinding is controlled by one dirty bit under the instance lock, and with no variables bound,
 * executeBindings clears the bit and writes nothing.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public class MainActivityMainBlackWhiteBindingImpl extends MainActivityMainBlackWhiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 11 in this order. For instance, rb_tab_mine goes to slot 8,
        // which the constructor passes as rbTabMine.
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.rg_tabs_main, 2);
        sViewsWithIds.put(R.id.rb_tab_main, 3);
        sViewsWithIds.put(R.id.rb_tab_service, 4);
        sViewsWithIds.put(R.id.rb_tab_flagship_store, 5);
        sViewsWithIds.put(R.id.rb_tab_infomation, 6);
        sViewsWithIds.put(R.id.rb_tab_policy, 7);
        sViewsWithIds.put(R.id.rb_tab_mine, 8);
        sViewsWithIds.put(R.id.fl_container_main, 9);
        sViewsWithIds.put(R.id.drawer_ll, 10);
        sViewsWithIds.put(R.id.rv_area, 11);
    }
    // views
    @NonNull
    private final com.bribetor.baselib.widget.TRSFrameLayout mboundView0;

    public MainActivityMainBlackWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root and one for each of the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBlackWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // mapBindings put the tree's top view in slot 0, which here is a TRSFrameLayout rather
        // than the DrawerLayout in slot 1.
        this.mboundView0 = (com.bribetor.baselib.widget.TRSFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so an invalidateAll that races with this
            // pass leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
