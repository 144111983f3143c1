/*
 * Concrete binding for main_activity_web. It finds its views once, in the constructor, and has no
 * variables or expressions. A static map gives each view that has an id a slot in a 4-element
 * bindings array, and slot 0 is the root LinearLayout. The dirty flags still follow the base
 * rebind cycle. Construction marks the binding dirty and requests a rebind, and executeBindings
 * only clears the flags because nothing is bound.
 */
package com.bribetor.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.R;
import com.bribetor.baselib.widget.NavigationBar;

public class MainActivityWebBindingImpl extends MainActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 3 must match the casts in the private constructor. The root takes index 0,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MainActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are container, navigation bar, progress bar, so slots 2, 1, 3
        // are read in that order. The 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so a later bind on the same view
        // can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping. Any non-zero value makes hasPendingBindings
                // report true until executeBindings clears it.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so an invalidation made
        // at the same time is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
