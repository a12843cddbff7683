/*
 * Wraps an inflated layout with a single root whose only mapped view is a DzRecyclerView, passed
 * to the StoreBookStyleGrid1x4CompBinding constructor as rv. The public constructor maps the view
 * tree into a one-slot array. The private constructor unpacks that array, clears the view's tag,
 * tags the root and marks the binding dirty. No variables or observable fields are held, so a
 * rebind only resets mDirtyFlags to zero.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleGrid1x4CompBindingImpl extends StoreBookStyleGrid1x4CompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set (-1). The constructor's invalidateAll call replaces this with 0x1,
     * so a new instance reports pending bindings until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public StoreBookStyleGrid1x4CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the mapped array. Slot 0 is the only one read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleGrid1x4CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        // The tag is cleared once the view has been cast and stored, so the view no longer carries
        // the tag used while mapping.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the same lock that executeBindings uses to clear
                // it, then asks for a rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
