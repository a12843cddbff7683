/*
 * Binds the rank layout from an array of root views. The public constructor maps all roots into an
 * eight-slot array. The private constructor casts each slot to its field type in the order the
 * base constructor expects, using roots[0] as the root passed to the base class. After the views
 * are stored, their tags are cleared, every root is tagged and the binding is marked dirty. No
 * variables or observable fields are tracked, so a rebind only clears the dirty flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleRankCompBindingImpl extends StoreBookStyleRankCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Begins as -1, with all bits set, and becomes 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StoreBookStyleRankCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is the number of slots mapBindings fills. Indices 0 through 7 are each read once
        // below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleRankCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot numbers follow mapping order, not field order. For example, slot 0 becomes
        // vLeftRankRoot and slot 7 becomes flTag. Swapping slots would put a view into the wrong
        // field, or throw ClassCastException when the types differ.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.business.store.ui.component.BookCoverComp) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            );
        // Tags are cleared only after the base constructor has received every cast view.
        this.flTag.setTag(null);
        this.imgHotIcon.setTag(null);
        this.ivBookCover.setTag(null);
        this.ivRank.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        this.tvRank.setTag(null);
        this.vLeftRankRoot.setTag(null);
        // Tags all roots, not just roots[0] that was passed to the base class.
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
            // Any nonzero value, including the 0x1 set at construction, counts as pending.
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
        // Nothing is pushed to the views, so clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
