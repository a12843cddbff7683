/*
 * Binds a layout whose root is itself the image view passed to the superclass as ivPendant, so the
 * root and the field are one view. The layout has no variables or observable fields. The
 * constructor marks the binding dirty, and executeBindings only clears that flag.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShelfPendantCompBindingImpl extends ShelfPendantCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so the binding counts as pending before invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public ShelfPendantCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private ShelfPendantCompBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[0]
            );
        // The root's layout tag is cleared through the ivPendant field because the root and the
        // field are the same view.
        this.ivPendant.setTag(null);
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
