/*
 * Concrete binding for reader_menu_switch_chapter_comp, holding views with no variables or
 * expressions. Its constructor collects the layout's top-level views into nine slots and hands
 * them to the base class in the base's parameter order. It then records itself on the roots and
 * marks itself dirty. Dirty state is one long behind this object's monitor: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings tests it, and executeBindings resets it to zero
 * without updating any view.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMenuSwitchChapterCompBindingImpl extends ReaderMenuSwitchChapterCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in layout order: previous 0 to 2, catalogue 3 to 5, next 6 to 8.
        sViewsWithIds.put(R.id.cl_pre_chapter, 0);
        sViewsWithIds.put(R.id.iv_pre_ic, 1);
        sViewsWithIds.put(R.id.tv_pre, 2);
        sViewsWithIds.put(R.id.cl_catalog, 3);
        sViewsWithIds.put(R.id.iv_catalog_ic, 4);
        sViewsWithIds.put(R.id.tv_catalog, 5);
        sViewsWithIds.put(R.id.cl_next_chapter, 6);
        sViewsWithIds.put(R.id.iv_next_ic, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views

    public ReaderMenuSwitchChapterCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 is the slot count; every index above must be below it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSwitchChapterCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root. Arguments are reordered from the slots, so
        // clCatalog gets bindings[3] although it is the first view argument.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Clears the tag on the previous-chapter container so later tag reads find none.
        this.clPreChapter.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor sets this to 1 here, after the field began with all bits set.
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
        // Reports success for any id; the value is not kept.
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
