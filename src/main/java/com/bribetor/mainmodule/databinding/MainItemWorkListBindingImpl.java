/*
 * Concrete binding for main_item_work_list that scans the inflated tree into a four-slot array and
 * hands the slots to the superclass fields. The root LinearLayout has no public field and is kept
 * privately. A single dirty-flag word records whether a rebind is pending; with no variables or
 * observed fields, the rebind only clears that word.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public class MainItemWorkListBindingImpl extends MainItemWorkListBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these three ids take slots 1 to 3 and mapBindings is asked for 4.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_deal, 2);
        sViewsWithIds.put(R.id.tv_org, 3);
    }

    public MainItemWorkListBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root
    ) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private MainItemWorkListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The superclass order is deal, org, title, so slots 2, 3, 1 are passed; reusing the order
        // 1, 2, 3 would put each view in the wrong field.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[2]
            , (TextView) _bindings[3]
            , (TextView) _bindings[1]
            );
        this.mboundView0 = (LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so any invalidation means a full rebind.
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
        // No value is kept, yet true is returned for any id.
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
            // Swapping the flag to zero under the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

}
