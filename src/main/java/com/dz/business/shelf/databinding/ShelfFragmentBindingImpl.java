/*
 * Builds the fragment binding by walking the inflated view tree once into a 14-slot array and
 * casting each slot into the matching field of ShelfFragmentBinding. A static table gives each
 * view id its slot, and slot 0 holds the FrameLayout root. The layout has no variables or
 * observable fields, so later binding passes only clear the dirty flag set during construction.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfFragmentBindingImpl extends ShelfFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must equal the index the constructor casts for that view. For
        // example, R.id.drv gets 9, and the constructor reads bindings[9] as the DzRecyclerView
        // drv. Changing only one side yields a wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.top_shadow, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.iv_welfare, 4);
        sViewsWithIds.put(R.id.iv_read_record, 5);
        sViewsWithIds.put(R.id.rl_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.drv, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.tv_exit_edit, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
        sViewsWithIds.put(R.id.pendant, 13);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout rootView;

    public ShelfFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The size 14 is slot 0 for the root plus the 13 ids in the table.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }
    private ShelfFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzConstraintLayout) bindings[10]
            ,(com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            ,(com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            ,(com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[5]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[7]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[4]
            ,(com.dz.business.shelf.ui.component.ShelfPendantComp) bindings[13]
            ,(com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[8]
            ,(com.dz.foundation.ui.widget.DzRelativeLayout) bindings[6]
            ,(com.dz.foundation.ui.widget.DzView) bindings[1]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[12]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[11]
            );
        // The root is kept privately as a FrameLayout and is not one of the superclass fields.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings matched to find the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
