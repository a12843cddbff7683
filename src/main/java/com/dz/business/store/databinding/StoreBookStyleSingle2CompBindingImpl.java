/*
 * Binds the single2 layout from an array of root views. The public constructor maps the roots into
 * three slots. The private constructor casts them into the cover, name and score fields, with
 * roots[0] as the root passed to the base class. It then clears each view's tag, tags all roots
 * and marks the binding dirty. Nothing is observed or bound, so a rebind only resets mDirtyFlags.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreBookStyleSingle2CompBindingImpl extends StoreBookStyleSingle2CompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public StoreBookStyleSingle2CompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleSingle2CompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Here slot order matches field order: slot 0 is ivBookCover, slot 1 tvBookName and slot 2
        // tvScore.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.store.ui.component.BookCoverComp) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only after the base constructor has stored the views.
        this.ivBookCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvScore.setTag(null);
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
            // Any nonzero flag means a rebind is still due.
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
        // Clearing under the lock pairs with invalidateAll, which sets the flag under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
