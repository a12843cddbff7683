/*
 * Builds the filter component binding from an array of root views instead of a single root.
 * mapBindings collects the views into four slots, and roots[0] becomes the binding's root. Slot 0
 * is kept in the private field mboundView0 because no public field covers it. There are no
 * variables, and mDirtyFlags, guarded by the instance lock, only tracks whether a rebind is
 * pending until executeBindings clears it.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;
import com.dz.foundation.ui.view.flowlayout.TagFlowLayout;

public class CategoryFilterCompBindingImpl extends CategoryFilterCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the outer ConstraintLayout, so three ids plus it give the four slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status, 1);
        sViewsWithIds.put(R.id.fl_word_count, 2);
        sViewsWithIds.put(R.id.fl_sort, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CategoryFilterCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CategoryFilterCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in field order, not slot order: fl_sort is slot 3 but comes first as
        // flSort, followed by slot 1 as flStatus and slot 2 as flWordCount.
        super(bindingComponent, roots[0], 0
            , (TagFlowLayout) bindings[3]
            , (TagFlowLayout) bindings[1]
            , (TagFlowLayout) bindings[2]
            );
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, freeing it for other code.
        mboundView0.setTag(null);
        // Tags every view in roots with this binding, not only roots[0].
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping a value.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
