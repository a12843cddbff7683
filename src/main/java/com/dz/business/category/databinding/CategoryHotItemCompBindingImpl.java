/*
 * Binding for a layout with one image view, two text views and one plain view, none of which
 * receives data from bound variables. The constructor finds the four views through mapBindings,
 * hands them to the superclass, clears their tags and asks for a first rebind. The only state is
 * the mDirtyFlags bitmask: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, all under this object's lock.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryHotItemCompBindingImpl extends CategoryHotItemCompBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1L, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CategoryHotItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a four-slot array by binding index. The null sIncludes and
        // sViewsWithIds tell it there are no included layouts and no views located only by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CategoryHotItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots map to the superclass arguments as follows: index 3 is the image, 1 is tvTag,
        // 0 is tvTitle and 2 is vShadow. Passing 0 as the local field count means no observable
        // fields are tracked.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views carry no
        // leftover tag.
        this.ivImg.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.vShadow.setTag(null);
        setRootTag(roots);
        // Flags go from -1L to 0x1, and hasPendingBindings returns true until executeBindings runs
        // and resets them to 0.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
