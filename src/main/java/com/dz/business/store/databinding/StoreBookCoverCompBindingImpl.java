/*
 * Binds the book cover layout, which inflates as an array of top-level views. mapBindings places a
 * DzView in slot 0, the cover image in slot 1 and the mark text in slot 2. The constructor passes
 * the last two to the base class, keeps the first as a private field, clears each view's layout
 * tag and tags the roots. The dirty flag is the only shared state and is touched under this
 * object's lock.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookCoverCompBindingImpl extends StoreBookCoverCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three slots are found from the tags the layout sets on the views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzView mboundView0;

    public StoreBookCoverCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StoreBookCoverCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.ivBookCover.setTag(null);
        this.mboundView0 = (com.dz.foundation.ui.widget.DzView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMark.setTag(null);
        // Runs after every setTag(null), so only the binding's own tags remain on the roots.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // --- fields.
    private long mDirtyFlags = 0xffffffffffffffffL;
    // --- executeBindings.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
