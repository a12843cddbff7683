/*
 * Fills BbaseTagRankCompBinding. mapBindings walks the inflated tree once into a four-slot array:
 * slot 0 is the root container, and slots 1 to 3 hold the rank container and the two texts. The
 * constructor casts those slots into the base fields and marks the binding dirty. With no
 * variables or observed fields, a rebind only clears the dirty flag.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding of bbase_tag_rank_comp: no variables, no observed fields; the views with ids are looked up once.
 */
public class BbaseTagRankCompBindingImpl extends BbaseTagRankCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_rank_no_root, 1);
        sViewsWithIds.put(R.id.tv_rank_name, 2);
        // The slot numbers must match the order of the casts in the constructor: 1 goes to
        // rlRankNoRoot, 2 to tvRankName and 3 to tvRankNo.
        sViewsWithIds.put(R.id.tv_rank_no, 3);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * -1 keeps the binding pending until invalidateAll sets the flag to 1 and executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public BbaseTagRankCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    private BbaseTagRankCompBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[2]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set while storing nothing, because nothing in the layout is
        // bound to one.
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
            // Any nonzero flag, including the 1 set in the constructor, means executeBindings has
            // not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
