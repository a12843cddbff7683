/*
 * Concrete binding for reader_batch_order_recharge_comp. The public constructor has mapBindings
 * gather the root and two id'd views into a three-slot array, and the private constructor hands
 * those slots to the parent's fields. The long dirty flag is the only mutable state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock. There are no variables or observed fields, so a rebind sets nothing on the views.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBatchOrderRechargeCompBindingImpl extends ReaderBatchOrderRechargeCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers drive the casts below: rv_money lands in bindings[1], comp_pay_way in
        // bindings[2], and slot 0 is left for the root.
        sViewsWithIds.put(R.id.rv_money, 1);
        sViewsWithIds.put(R.id.comp_pay_way, 2);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public ReaderBatchOrderRechargeCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderRechargeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.reader.ui.component.order.RechargePayWayComp) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root views.
        this.mboundView0.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer right after the super call. The invalidateAll call in the
     * constructor then replaces the all-ones value with 1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
