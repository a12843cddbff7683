/*
 * Concrete binding for reader_book_end_status_comp. mapBindings fills a three-slot array from the
 * root views using the id-to-slot table, and the private constructor casts those slots into the
 * parent's image and text fields. A long dirty flag under the instance lock tracks pending
 * rebinds: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookEndStatusCompBindingImpl extends ReaderBookEndStatusCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 0 here: iv_end_status takes slot 0, tv_end_status_des takes 1 and
        // tv_end_push_more takes 2.
        sViewsWithIds.put(R.id.iv_end_status, 0);
        sViewsWithIds.put(R.id.tv_end_status_des, 1);
        sViewsWithIds.put(R.id.tv_end_push_more, 2);
    }
    // views

    public ReaderBookEndStatusCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndStatusCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent expects image, push-more, then status-description order, so slots 0, 2 and 1
        // are passed in that order.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clears the plain tag of the view in slot 0, which is ivEndStatus.
        this.ivEndStatus.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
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
