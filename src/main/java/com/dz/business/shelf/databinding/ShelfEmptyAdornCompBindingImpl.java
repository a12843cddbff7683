/*
 * Binds a layout made of a single DzView root with no variables or observable fields. The
 * constructor maps the root, clears its layout tag, stores this binding on it and marks everything
 * dirty. The later executeBindings pass only resets the dirty flag, after which hasPendingBindings
 * reports false.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShelfEmptyAdornCompBindingImpl extends ShelfEmptyAdornCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at start, which marks the binding pending before invalidateAll narrows the
     * value to 1. Zero means there is nothing left to run.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.dz.foundation.ui.widget.DzView rootView;

    public ShelfEmptyAdornCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private ShelfEmptyAdornCompBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            );
        this.rootView = (com.dz.foundation.ui.widget.DzView) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

}
