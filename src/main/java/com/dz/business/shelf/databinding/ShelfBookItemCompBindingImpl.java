/*
 * Connects the views of the shelf book item layout to the fields of its base binding, and runs a
 * binding pass that has nothing to compute. The constructor maps the view tree once through
 * sViewsWithIds and hands the views to the base constructor. It then marks itself dirty, and the
 * rebind that follows only clears mDirtyFlags, which is all that hasPendingBindings reads.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

/**
 * Binding of shelf_book_item_comp: no variables, no observed fields; the views with ids are looked up once.
 */
public class ShelfBookItemCompBindingImpl extends ShelfBookItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array, and slot 0 is kept for the root, so
        // mapBindings is asked for 4 entries.
        sViewsWithIds.put(R.id.iv_book, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShelfBookItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private ShelfBookItemCompBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[3], the
        // tv_book_name view, comes before bindings[2], the iv_select view.
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[1]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[3]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[2]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and always reports true, but stores nothing.
        return true;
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
