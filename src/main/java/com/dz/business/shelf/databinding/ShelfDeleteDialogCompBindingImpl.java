/*
 * Fills the delete-dialog binding's fields by mapping the layout's views from one or more root
 * views. A static table gives each view id a slot in the bindings array. The layout declares no
 * variables or observable fields, so executeBindings only clears the dirty flag that the
 * constructor sets through invalidateAll.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfDeleteDialogCompBindingImpl extends ShelfDeleteDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must stay in step with the bindings[] indices cast in the constructor. For
        // example, R.id.check_box goes to slot 3, which becomes the checkBox field. Slot 0 is
        // reserved for the content root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_check, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_determine, 7);
    }

    private long mDirtyFlags = -1L;

    /**
     * Takes an array of roots, so the layout can yield several top-level views. The size 8 is slot
     * 0 plus the seven ids in the table.
     */
    public ShelfDeleteDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View[] roots) {
        this(component, roots, mapBindings(component, roots, 8, sIncludes, sViewsWithIds));
    }
    private ShelfDeleteDialogCompBindingImpl(androidx.databinding.DataBindingComponent component, View[] roots, Object[] bindings) {
        super(component, roots[0], 0
            ,(com.dz.foundation.ui.widget.DzCheckBox) bindings[3]
            ,(com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            ,(com.dz.foundation.ui.widget.DzRelativeLayout) bindings[2]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[6]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[4]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[7]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[1]
            ,(com.dz.foundation.ui.widget.DzView) bindings[5]
            );
        this.contentRoot.setTag(null);
        // Tags every root with this binding so the binding can be looked up from any of them.
        setRootTag(roots);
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
