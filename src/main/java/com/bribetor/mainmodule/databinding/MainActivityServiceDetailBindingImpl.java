/*
 * Binds the service detail screen. The constructor finds the root LinearLayout and fifteen views
 * by id in one pass, casts each to its widget type and hands them to the base class's fields. The
 * static id table decides which slot of the bindings array each view lands in. The layout has no
 * variables or observed fields, so the dirty-flag methods only track whether a binding pass is
 * due, and that pass changes no view.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public class MainActivityServiceDetailBindingImpl extends MainActivityServiceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; for example, tv_share is stored in
        // bindings[14].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.navi_bar, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.subscribe_btn, 6);
        sViewsWithIds.put(R.id.text_view, 7);
        sViewsWithIds.put(R.id.tv_comment_count, 8);
        sViewsWithIds.put(R.id.tv_enter_app, 9);
        sViewsWithIds.put(R.id.tv_evaluate, 10);
        sViewsWithIds.put(R.id.tv_fwzt, 11);
        sViewsWithIds.put(R.id.tv_region, 12);
        sViewsWithIds.put(R.id.tv_service_type, 13);
        sViewsWithIds.put(R.id.tv_share, 14);
        sViewsWithIds.put(R.id.tv_user_count, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityServiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen ids above, so an id added to the table
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainActivityServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means there are no observed fields. The casts follow the base constructor's
        // parameter order, which here matches slots 1 to 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bribetor.baselib.widget.NavigationBar) bindings[2]
            , (com.bribetor.mainmodule.service.view.StarBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared and the binding is attached to the root so it can be
        // fetched from that view; invalidateAll then queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single dirty bit makes hasPendingBindings return true until
                // executeBindings clears it.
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
