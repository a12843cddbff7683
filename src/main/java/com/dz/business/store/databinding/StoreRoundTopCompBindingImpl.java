/*
 * Concrete binding for the round top layout, whose only bound view is its linear-layout root, held
 * privately rather than exposed. The public constructor maps one slot, and the private one stores
 * that view, clears its tag, tags the roots and marks the binding dirty. Since nothing is bound,
 * executeBindings just clears the dirty flag, and setVariable accepts every id without storing it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreRoundTopCompBindingImpl extends StoreRoundTopCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    /**
     * Root view taken from binding slot 0; here it is only used to clear its tag.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public StoreRoundTopCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private StoreRoundTopCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes no view arguments since the superclass constructor takes none; the root is still
        // roots[0].
        super(bindingComponent, roots[0], 0);
        mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(roots);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
