/*
 * Binding for the category_list_group_comp layout. It exposes the recycler view through its
 * superclass and keeps a second view, vFirst, as a private field. Construction maps both views,
 * clears their tags and requests a first rebind. Because no variables are bound, executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryListGroupCompBindingImpl extends CategoryListGroupCompBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reachable only inside this class, and no method here uses it after the constructor clears
     * its tag.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzView vFirst;

    private long mDirtyFlags = -1L;

    public CategoryListGroupCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills two slots: bindings[0] is the recycler view passed to the superclass
        // as rv, and bindings[1] is vFirst.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CategoryListGroupCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        this.vFirst = (com.dz.foundation.ui.widget.DzView) bindings[1];
        this.vFirst.setTag(null);
        this.rv.setTag(null);
        setRootTag(roots);
        // Moves the flags from -1L to 0x1 and asks for a rebind, so hasPendingBindings stays true
        // until executeBindings resets them.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
