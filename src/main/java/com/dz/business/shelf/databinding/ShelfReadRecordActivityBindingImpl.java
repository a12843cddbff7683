/*
 * Builds the read record screen's binding by walking its view tree once and handing each view it
 * finds to the typed fields of the base class. The root has no field of its own and is kept in
 * mboundView0. There are no variables or observed fields, so a binding pass only resets
 * mDirtyFlags. invalidateAll sets the flag and schedules that pass, hasPendingBindings reads it,
 * and every access takes this binding's lock.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

/**
 * Binding of shelf_read_record_activity: no variables, no observed fields; the views with ids are looked up once.
 */
public class ShelfReadRecordActivityBindingImpl extends ShelfReadRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.dz_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        // Six ids plus slot 0 for the root give the array length of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.read_record_delete, 6);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ShelfReadRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private ShelfReadRecordActivityBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The base class lists views by field name, so the slots are reordered: bindings[4],
        // dz_refresh_layout, is the second argument, after bindings[1], cl_title.
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            ,(com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[4]
            ,(com.dz.business.shelf.ui.component.ReadRecordDeleteComp) bindings[6]
            ,(com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[3]
            ,(com.dz.business.base.view.DzTitleBar) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports true without storing anything.
        return true;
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
