/*
 * Binds the personal page layout. The id table gives seventeen view ids the slots 1 to 17, and
 * mapBindings fills an eighteen-slot array with the root ScrollView at slot 0. The private
 * constructor casts and reorders the slots into the base fields. There are no variables or
 * observed fields, so a rebind pass only swaps mDirtyFlags to zero under the lock;
 * hasPendingBindings stays true from construction until that pass.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public class MainFragmentMineBindingImpl extends MainFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_info, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.iv_auth_level, 3);
        sViewsWithIds.put(R.id.tv_my_todo, 4);
        sViewsWithIds.put(R.id.tv_my_favorite, 5);
        sViewsWithIds.put(R.id.tv_my_evaluate, 6);
        sViewsWithIds.put(R.id.tv_my_complain, 7);
        sViewsWithIds.put(R.id.tv_my_suggest, 8);
        sViewsWithIds.put(R.id.tv_my_certificate, 9);
        sViewsWithIds.put(R.id.tv_my_materials, 10);
        sViewsWithIds.put(R.id.tv_feedback, 11);
        sViewsWithIds.put(R.id.tv_setting, 12);
        sViewsWithIds.put(R.id.tv_dyfw, 13);
        sViewsWithIds.put(R.id.rv_subscribe_service, 14);
        sViewsWithIds.put(R.id.tv_bszn_more, 15);
        sViewsWithIds.put(R.id.rv_subscribe_bszn, 16);
        sViewsWithIds.put(R.id.rv_subscribe_policy_info, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MainFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the 17 table entries plus the root. Adding an id to the table without
        // raising this count leaves no slot for the new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the order of the id table, but the base constructor follows field names, so
        // the order runs 3, 1, 16, 17, 14, 15, 13 and so on. For example, rvSubscribeBszn is third
        // in the list but slot 16, and tvUserName is last but slot 2. Every TextView cast succeeds
        // on any TextView slot, so a mixed-up index would compile and run yet wire the wrong
        // label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a ScrollView, so slot 0 is cast to that type; a different root type in the
        // layout would fail this cast.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
