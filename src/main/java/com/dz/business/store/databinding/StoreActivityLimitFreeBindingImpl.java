/*
 * Concrete binding for the limit-free activity layout, which binds no data. A static table assigns
 * titleBar, llCountDown, countDownView, refreshLayout and rv to slots 1 to 5 of a six-element
 * array that mapBindings fills from the root, with the root layout in slot 0. The constructor
 * passes those views up, tags the root and marks the binding dirty. The rebind only clears that
 * flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.store.R;

public class StoreActivityLimitFreeBindingImpl extends StoreActivityLimitFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots, not ids. The count of 6 passed to mapBindings must exceed the
        // highest slot, 5.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llCountDown, 2);
        sViewsWithIds.put(R.id.countDownView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public StoreActivityLimitFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreActivityLimitFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is countDownView, llCountDown, refreshLayout, rv, titleBar, so
        // slots are read as 3, 2, 4, 5, 1. For example, bindings[3] is the CountDownTimeView under
        // R.id.countDownView.
        super(bindingComponent, root, 0
            , (com.dz.business.store.view.CountDownTimeView) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[4]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as no variables or fields add bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind. hasPendingBindings stays false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
