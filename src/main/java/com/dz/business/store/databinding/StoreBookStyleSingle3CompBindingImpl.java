/*
 * Binds the single3 layout from an array of root views. The public constructor maps all roots into
 * seven slots. The private constructor casts each slot into the field the base constructor
 * expects, using roots[0] as the root passed to the base class. It then clears the view tags, tags
 * every root and marks the binding dirty. No variables or observable fields are tracked, so
 * executeBindings does nothing except zero the flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleSingle3CompBindingImpl extends StoreBookStyleSingle3CompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as -1 and becomes 0x1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StoreBookStyleSingle3CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots, indices 0 to 6, each read exactly once below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle3CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot numbers differ from field order. For example, ivBookCover is slot 0, vLeftRankRoot
        // slot 1 and tvBookDesc slot 6. Mixing them up stores the wrong view or throws
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.business.store.ui.component.BookCoverComp) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // Tag clearing follows the base constructor, which needs the cast views first.
        this.imgHotIcon.setTag(null);
        this.ivBookCover.setTag(null);
        this.ivRank.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        this.tvRank.setTag(null);
        this.vLeftRankRoot.setTag(null);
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
            // True from construction, because of the 0x1 flag, until the first executeBindings.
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
        // With nothing to bind, resetting the flag under the lock completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
