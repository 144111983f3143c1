/*
 * Concrete binding for main_item_work that maps inflated views into the superclass fields and
 * tracks pending work in one dirty-flag word. The public constructor walks the view tree once with
 * mapBindings; the private one casts the array slots, clears the root tag and marks the binding
 * dirty so the first rebind runs. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings bind nothing.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.recyclerview.RecyclerViewForEmpty;
import com.bribetor.mainmodule.R;

public class MainItemWorkBindingImpl extends MainItemWorkBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so this view takes slot 1 and mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public MainItemWorkBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root
    ) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    private MainItemWorkBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (LinearLayout) _bindings[0]
            , (RecyclerViewForEmpty) _bindings[1]
            );
        this.llZsb.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings
                // zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and returns true in every case.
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
            // Reading and zeroing under one lock means an invalidateAll racing with this pass is
            // either consumed now or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
