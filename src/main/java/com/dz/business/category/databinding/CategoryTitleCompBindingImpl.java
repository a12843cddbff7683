/*
 * Binding for the category_title_comp layout. It passes the title text view to its superclass and
 * holds two image views as private fields. The constructor maps all three views, clears their tags
 * and requests a first rebind. No variables feed the views, so the lock-guarded mDirtyFlags is the
 * only state that changes afterwards.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryTitleCompBindingImpl extends CategoryTitleCompBinding { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * ivFirst and ivSecond are reachable only inside this class. No method here uses them after
     * the constructor.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzImageView ivFirst;
    @NonNull
    private final com.dz.foundation.ui.widget.DzImageView ivSecond;

    /**
     * -1L sets every bit, so the binding reads as dirty before invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CategoryTitleCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills three slots: index 0 is tvTitle, 1 is ivFirst and 2 is ivSecond.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CategoryTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        this.ivFirst = (com.dz.foundation.ui.widget.DzImageView) bindings[1];
        // Each mapped view's binding tag is cleared right after it is taken from the array.
        this.ivFirst.setTag(null);
        this.ivSecond = (com.dz.foundation.ui.widget.DzImageView) bindings[2];
        this.ivSecond.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Flags become 0x1 and a rebind is requested. hasPendingBindings is then true until
        // executeBindings sets them to 0.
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
        // Nothing is evaluated, so running the bindings just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
