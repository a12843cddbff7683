/*
 * Builds the search_author_item binding from an inflated tree and then only tracks whether a
 * binding pass is due. mapBindings fills a four-slot array, and slots 1 to 3 become llItem, llRoot
 * and tvName through the parent constructor. Slot 0 is the real root, a DzFrameLayout, so llRoot
 * is a child view, not the layout root. After tagging the root, the constructor invalidates
 * itself, leaving mDirtyFlags at 1 until executeBindings clears it.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

/**
 * Binding of search_author_item: no variables, no observed fields; the views with ids are looked up once.
 */
public class SearchAuthorItemBindingImpl extends SearchAuthorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this order: ll_item 1, ll_root 2, tv_name 3, each read back by a cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzFrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchAuthorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchAuthorItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            ,(com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Throws ClassCastException if the layout root is not a DzFrameLayout.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is requested here, so hasPendingBindings is true straight after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is the flag reset, made under the same lock as
            // invalidateAll.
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
            // Any non-zero value counts, covering both the initial -1L and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
