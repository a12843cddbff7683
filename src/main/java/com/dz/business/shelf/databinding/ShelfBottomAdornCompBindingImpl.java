/*
 * Binds a layout whose only mapped view is a DzView root and which declares no variables or
 * observable fields. The constructor maps that single view, stores this binding on the root and
 * marks everything dirty. executeBindings then just resets the dirty flag, so hasPendingBindings
 * reports false after the first pass.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShelfBottomAdornCompBindingImpl extends ShelfBottomAdornCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set so the binding counts as pending even before invalidateAll narrows
     * it to the single bit 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final com.dz.foundation.ui.widget.DzView rootView;

    public ShelfBottomAdornCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The array size 1 covers only the root at index 0, since there are no included layouts
        // and no id-mapped child views.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private ShelfBottomAdornCompBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            );
        this.rootView = (com.dz.foundation.ui.widget.DzView) bindings[0];
        // Clears the layout tag that mapBindings matched to find this view.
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
