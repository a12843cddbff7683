/*
 * Concrete binding for reader_book_notice_comp, which holds views and binds no variables. The
 * constructor maps the layout's top-level views into a four-slot array and hands those slots to
 * the base class. It then records itself on the roots and marks itself dirty. One long, guarded by
 * this object's monitor, holds the dirty state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it because there is nothing to
 * write to the views.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookNoticeCompBindingImpl extends ReaderBookNoticeCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order, not field order. For example, tvNoticeClick takes slot 3 and
        // is passed to the base as bindings[3].
        sViewsWithIds.put(R.id.fl_ad_notice_content, 0);
        sViewsWithIds.put(R.id.tv_notice_title, 1);
        sViewsWithIds.put(R.id.tv_notice_des, 2);
        sViewsWithIds.put(R.id.tv_notice_click, 3);
    }
    // views

    public ReaderBookNoticeCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the slot count, so every index above, 0 to 3, must fit in the array. The first root
        // view becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderBookNoticeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clears this view's tag so code that reads tags later finds none.
        this.flAdNoticeContent.setTag(null);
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
        // Accepts any id and value and reports true; nothing is stored.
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
