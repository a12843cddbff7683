/*
 * Builds the flow layout's binding from the inflated tree. mapBindings fills a two-slot array:
 * slot 0 is the root container and slot 1 is the flow layout, which goes to the base binding. The
 * constructor then marks the binding dirty. A rebind only clears that flag, because no view takes
 * a bound value.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding of bbase_tag_flow_layout_comp: no variables, no observed fields; the views with ids are looked up once.
 */
public class BbaseTagFlowLayoutCompBindingImpl extends BbaseTagFlowLayoutCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The flow_layout id takes slot 1 because slot 0 is always the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.flow_layout, 1);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until invalidateAll
     * narrows the flag to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BbaseTagFlowLayoutCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private BbaseTagFlowLayoutCompBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the layout tag the root was matched by, and setRootTag then ties this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing, since no view reads one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, and it is what makes hasPendingBindings turn
            // false.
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
