/*
 * Binds the personal-information layout, made of a navigation bar and twelve KeyValueView rows.
 * The constructor resolves all thirteen views from one pass over the root using a fixed id-to-slot
 * table. It passes them to the parent in that class's parameter order, which differs from slot
 * order. As in the other bindings, one dirty flag is the only state: invalidateAll marks it,
 * hasPendingBindings reports it, and executeBindings clears it without setting any view text,
 * since there are no bound variables.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public class MainActivityPersonalInfoBindingImpl extends MainActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13, with the navigation bar in slot 1 and the KeyValueView
        // rows after it in layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.kv_user_nick, 2);
        sViewsWithIds.put(R.id.kv_user_name, 3);
        sViewsWithIds.put(R.id.kv_sex, 4);
        sViewsWithIds.put(R.id.kv_birthday, 5);
        sViewsWithIds.put(R.id.kv_birthplace, 6);
        sViewsWithIds.put(R.id.kv_edu, 7);
        sViewsWithIds.put(R.id.kv_graduate, 8);
        sViewsWithIds.put(R.id.kv_work_unit, 9);
        sViewsWithIds.put(R.id.kv_email, 10);
        sViewsWithIds.put(R.id.kv_phone_number, 11);
        sViewsWithIds.put(R.id.kv_certificate_no, 12);
        sViewsWithIds.put(R.id.kv_auth_level, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size: the 13 registered ids plus the root in slot 0. Adding an id to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 13 (kv_auth_level) is passed first, slot 5 (kv_birthday) second, and the navigation
        // bar in slot 1 last. Changing the table means keeping these indices matched to the
        // parameters.
        super(bindingComponent, root, 0
            , (com.bribetor.baselib.widget.KeyValueView) bindings[13]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[5]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[6]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[12]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[7]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[10]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[8]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[11]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[4]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[3]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[2]
            , (com.bribetor.baselib.widget.KeyValueView) bindings[9]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root layout's own tag has been cleared.
        setRootTag(root);
        // Marks the new binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the object lock because executeBindings reads and resets the same field.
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
            // Clears the pending state; no KeyValueView is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
