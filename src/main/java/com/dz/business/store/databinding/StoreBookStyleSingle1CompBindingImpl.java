/*
 * Binds the single1 layout from an array of root views. The public constructor maps the roots into
 * five slots. The private constructor casts each slot into the field the base constructor expects,
 * with roots[0] as the root passed to the base class. It then clears the view tags, tags every
 * root and marks the binding dirty. With no variables or observable fields, executeBindings only
 * zeroes mDirtyFlags.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleSingle1CompBindingImpl extends StoreBookStyleSingle1CompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 and is set to 0x1 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public StoreBookStyleSingle1CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, indices 0 to 4, one per declared field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle1CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are not in field order. For example, ivBookCover is slot 0, tvBookName slot 1 and
        // flTag slot 4. A wrong index here puts a view into the wrong field or fails the cast.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.TagFlowLayoutComp) bindings[4]
            , (com.dz.business.store.ui.component.BookCoverComp) bindings[0]
            , (com.dz.business.base.ui.component.TagRankComp) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after the cast views have been handed to the base constructor.
        this.flTag.setTag(null);
        this.ivBookCover.setTag(null);
        this.tagRankView.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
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
            // The 0x1 set at construction makes this return true until executeBindings runs.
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
        // There is nothing to write to the views, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
