/*
 * Concrete binding for the network-error layout. Its constructor asks mapBindings for a four-slot
 * array, with slot 0 as the root layout and slots 1 to 3 as the views in the static id table. It
 * casts each slot to its widget type, then marks the binding dirty and requests a rebind. With no
 * variables or observed fields, a rebind only resets the dirty flag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;

public class CategoryBookNetErrorCompBindingImpl extends CategoryBookNetErrorCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the constructor: 1 is the icon, 2 the tips text
        // and 3 the button. Changing one without the other can give a ClassCastException or the
        // wrong view in a field.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout rootLayout;

    public CategoryBookNetErrorCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryBookNetErrorCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.rootLayout = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // There is nothing to write into the views, so a pass only records that no bindings are
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
