/*
 * Concrete binding for the ad bottom container layout; it has no variables or expressions, so it
 * only finds views and keeps the dirty-flag bookkeeping that the data binding runtime expects. The
 * public constructor runs mapBindings over the inflated roots. The private constructor then casts
 * the resulting slots into the parent's typed fields, clears the root's tag, attaches the binding
 * to the roots and marks it dirty. A later rebind just resets the flag, because no view values are
 * computed.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookAdBottomContainerCompBindingImpl extends ReaderBookAdBottomContainerCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root, so the ids map to slots 1 and 2; the count of 3 passed to
        // mapBindings must cover slots 0 through 2.
        sViewsWithIds.put(R.id.imgDefault, 1);
        sViewsWithIds.put(R.id.flAdContent, 2);
    }

    public ReaderBookAdBottomContainerCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ReaderBookAdBottomContainerCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            );
        // clBgRoot comes from slot 0, the root, so its tag is cleared before setRootTag records
        // this binding on the roots.
        this.clBgRoot.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it; the field starts with every bit set, and this call narrows it to 0x1.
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
        // This layout has no variables, yet every id is reported as set.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
