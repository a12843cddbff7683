/*
 * Concrete binding for the rank top layout that resolves its two child views, clears their binding
 * tags and tags the roots with itself before marking everything dirty through invalidateAll. No
 * variables or observable fields exist here. onFieldChange returns false, setVariable accepts any
 * id without storing it, and executeBindings only clears the dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreRankBookTopCompBindingImpl extends StoreRankBookTopCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public StoreRankBookTopCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are mapped for the two tagged views; the cast of bindings[1] below needs an
        // array of at least that length.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private StoreRankBookTopCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 holds dayMonthView and slot 0 holds tvTitle, so the argument order differs from
        // the slot order.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.store.view.DayOrMonthView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        this.dayMonthView.setTag(null);
        this.tvTitle.setTag(null);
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
