/*
 * Concrete binding for the book end layout; it turns the inflated roots into typed view references
 * and otherwise only tracks whether a rebind is pending. mapBindings fills five slots: the root
 * ConstraintLayout goes in slot 0 and is kept privately as mboundView0, and the four id-mapped
 * children go in slots 1 to 4. The private constructor hands those to the parent, clears the
 * root's tag, attaches the binding to the roots and calls invalidateAll. After that,
 * executeBindings merely resets the dirty flag, because no variables are handled.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookEndCompBindingImpl extends ReaderBookEndCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comp_status_root, 1);
        sViewsWithIds.put(R.id.comp_recommend_root, 2);
        sViewsWithIds.put(R.id.tv_text_preview, 3);
        // Slot numbers start at 1 because slot 0 is reserved for the root; the highest slot, 4, is
        // why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.comp_continue_read, 4);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public ReaderBookEndCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order:
        // continue-read is slot 4, recommend is 2, status is 1 and preview text is 3.
        super(bindingComponent, views[0], 0
            , (com.dz.business.reader.ui.component.block.BookEndContinueReadComp) bindings[4]
            , (com.dz.business.reader.ui.component.block.BookEndRecommendBookComp) bindings[2]
            , (com.dz.business.reader.ui.component.block.BookEndStatusComp) bindings[1]
            , (reader.xo.widgets.ReaderTextView) bindings[3]
            );
        // The root has no entry in the id table, so it is reached only through slot 0 and kept
        // here rather than in the parent.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(views);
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
        // No observable fields are registered (the parent is given 0), so no field change ever
        // triggers a rebind.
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
