/*
 * Concrete binding for the work detail layout, which maps thirty views with ids into slots 1 to
 * 30. mapBindings fills a 31-slot array from the inflated tree, with slot 0 being the root
 * LinearLayout. The private constructor casts each slot to its view class and passes it to the
 * parent in the parent's parameter order. That order follows the field names alphabetically, not
 * the slot numbers, so the table and the argument list must be edited together when a view is
 * added or removed. The layout has no variables or expressions, so rebinding only sets and clears
 * one dirty flag.
 */
package com.norrovio.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.transaction.R;

public class TransactionActivityWorkDetailBindingImpl extends TransactionActivityWorkDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the table, from the navigation bar at 1 to
        // the online-processing button at 30.
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.tv_ql_name, 2);
        sViewsWithIds.put(R.id.tv_org, 3);
        sViewsWithIds.put(R.id.tv_satisfaction, 4);
        sViewsWithIds.put(R.id.check_evaluate, 5);
        sViewsWithIds.put(R.id.kv_sxlx, 6);
        sViewsWithIds.put(R.id.kv_sxbm, 7);
        sViewsWithIds.put(R.id.kv_bjlx, 8);
        sViewsWithIds.put(R.id.kv_xscj, 9);
        sViewsWithIds.put(R.id.kv_fwdx, 10);
        sViewsWithIds.put(R.id.kv_fdqx, 11);
        sViewsWithIds.put(R.id.kv_cnqx, 12);
        sViewsWithIds.put(R.id.kv_ddcs, 13);
        sViewsWithIds.put(R.id.kv_sfsf, 14);
        sViewsWithIds.put(R.id.kv_lxdh, 15);
        sViewsWithIds.put(R.id.kv_tsdh, 16);
        sViewsWithIds.put(R.id.tv_blsj, 17);
        sViewsWithIds.put(R.id.tv_bldd, 18);
        sViewsWithIds.put(R.id.atv_sltj, 19);
        sViewsWithIds.put(R.id.tv_sltj, 20);
        sViewsWithIds.put(R.id.atv_sdyj, 21);
        sViewsWithIds.put(R.id.tv_sdyj, 22);
        sViewsWithIds.put(R.id.view_sfbz, 23);
        sViewsWithIds.put(R.id.atv_sfbz, 24);
        sViewsWithIds.put(R.id.tv_sfbz, 25);
        sViewsWithIds.put(R.id.ll_material, 26);
        sViewsWithIds.put(R.id.atv_handle_flow, 27);
        sViewsWithIds.put(R.id.tv_faq, 28);
        sViewsWithIds.put(R.id.tv_consult, 29);
        // The highest slot, 30, sets the array size below: 30 plus the root.
        sViewsWithIds.put(R.id.tv_online_processing, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransactionActivityWorkDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root plus the thirty mapped ids; a new id needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TransactionActivityWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run alphabetically by field name, atvHandleFlow from slot 27 first and
        // viewSfbz from slot 23 last; each cast must match the layout's view class or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[27]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[21]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[24]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[19]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[5]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[8]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[12]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[13]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[11]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[10]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[15]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[14]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[7]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[6]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[16]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[9]
            , (com.bribetor.baselib.widget.AlphaLinearLayout) bindings[26]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[29]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[28]
            , (com.bribetor.baselib.widget.AlphaTextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Slot 0, the root LinearLayout, has no field in the parent and is kept here only to clear
        // its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so executeBindings runs once even though it changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because there are no variables to track separately.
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
        // Accepts every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; all view content is set by WorkDetailActivity
        // instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
