/*
 * Concrete binding for the catalog top layout. It locates the four views across the given root
 * views, clears their tags and registers itself on the roots. Nothing here reads variables or
 * observed fields, so the rebind cycle tracks a single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

public class ReaderCatalogTopCompBindingImpl extends ReaderCatalogTopCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id lookups, mapBindings finds every view through its
        // binding tag.
        sViewsWithIds = null;
    }

    public ReaderCatalogTopCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a four-slot array, one slot per view, before the private constructor
        // unpacks it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogTopCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map as cover 0, book name 1, author 2 and arrow 3; roots[0] becomes the binding
        // root, and 0 local fields are observed.
        super(bindingComponent, roots[0]
            , 0
            , (DzImageView) bindings[3]
            , (DzImageView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags served only to find the views, so they are reset to null once the references
        // are held.
        this.ivArrow.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvBookName.setTag(null);
        // Tagging the roots with this binding lets a later bind on the same views return this
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing distinct needs rebinding; requestRebind then
                // schedules executeBindings.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, so hasPendingBindings turns false from
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
