/*
 * Fills ShelfBannerCompBinding's three fields from an array of root views rather than a single
 * root. mapBindings searches all of roots into three slots: slot 0 is cast to clRoot, the banner
 * sits at 1 and the title at 2. The superclass takes roots[0] as its root, and setRootTag records
 * this binding on every root in the array.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

/**
 * Binding of shelf_banner_comp: no variables, no observed fields; the views with ids are looked up once.
 */
public class ShelfBannerCompBindingImpl extends ShelfBannerCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 match the casts to DzBanner and DzTextView; slot 0 is not listed in this
        // table.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    private long mDirtyFlags = -1L;

    public ShelfBannerCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View[] roots) {
        this(component, roots, mapBindings(component, roots, 3, sIncludes, sViewsWithIds));
    }
    private ShelfBannerCompBindingImpl(androidx.databinding.DataBindingComponent component, View[] roots, Object[] bindings) {
        super(component, roots[0], 0
            ,(com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            ,(com.dz.foundation.ui.view.banner.DzBanner) bindings[1]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // The lookup tag is cleared only after mapBindings has read it.
        this.clRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Marks a rebind as pending. executeBindings, once requestRebind lets it run, clears
            // the flag without touching any view.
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
