/*
 * Finds the certificate screen's views and fills MainActivityCertificateBinding with them.
 * mapBindings walks the inflated root once into a 14-slot array, with the root at 0 and the
 * thirteen ids of sViewsWithIds at 1 to 13. Slot numbers differ from the parent's parameter order,
 * so the private constructor takes slots out of sequence: 4, 2, 1, 3, then 5 to 11, then 13 and
 * 12. mDirtyFlags, under this object's lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public class MainActivityCertificateBindingImpl extends MainActivityCertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list, not field names: image_view sits at slot 4 yet is the first view
        // argument, and tv_goto_detail at 12 is passed after tv_cert_photo at 13.
        sViewsWithIds.put(R.id.navi_bar, 1);
        sViewsWithIds.put(R.id.ll_certificate, 2);
        sViewsWithIds.put(R.id.tv_0, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.tv_1_left, 5);
        sViewsWithIds.put(R.id.tv_1_right, 6);
        sViewsWithIds.put(R.id.tv_2_left, 7);
        sViewsWithIds.put(R.id.tv_2_right, 8);
        sViewsWithIds.put(R.id.tv_3_left, 9);
        sViewsWithIds.put(R.id.tv_4_left, 10);
        sViewsWithIds.put(R.id.tv_4_right, 11);
        sViewsWithIds.put(R.id.tv_goto_detail, 12);
        sViewsWithIds.put(R.id.tv_cert_photo, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids above; the count must grow whenever an id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainActivityCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view type and the parameter position: slot 13 goes
        // into tvCertPhoto, and slot 12 goes last, into tvGotoDetail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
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
            // The flags are read and zeroed together under the lock, so an invalidateAll that
            // arrives afterwards sets the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
