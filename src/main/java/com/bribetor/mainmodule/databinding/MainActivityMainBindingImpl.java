/*
 * Binds the main screen layout. One walk of the view tree fills a nine-slot array with the root
 * DrawerLayout and eight views with ids, which are cast and stored in the base class fields. The
 * root is itself the drawerLayout field, so no separate root field is kept. No data is bound; the
 * dirty flag only marks a pending rebind.
 */
package com.bribetor.mainmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribetor.mainmodule.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list: drawer panel 1, tabs 2 to 7 and area list 8. The private
        // constructor's indices must match these numbers.
        sViewsWithIds.put(R.id.drawer_ll, 1);
        sViewsWithIds.put(R.id.rb_tab_main, 2);
        sViewsWithIds.put(R.id.rb_tab_service, 3);
        sViewsWithIds.put(R.id.rb_tab_flagship_store, 4);
        sViewsWithIds.put(R.id.rb_tab_infomation, 5);
        sViewsWithIds.put(R.id.rb_tab_policy, 6);
        sViewsWithIds.put(R.id.rb_tab_mine, 7);
        sViewsWithIds.put(R.id.rv_area, 8);
    }

    public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are reordered to the base constructor's alphabetical order. For example,
        // rb_tab_flagship_store was mapped to 4, so bindings[4] is passed third, as
        // rbTabFlagshipStore.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // The root's tag is cleared through drawerLayout because slot 0 went into that field.
        this.drawerLayout.setTag(null);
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
