/*
 * Concrete binding for reader_batch_unlock_dialog_comp. mapBindings walks the root views and fills
 * an eleven-slot array: slot 0 for the root and slots 1 to 10 for the ids listed in sViewsWithIds.
 * The private constructor then casts those slots and passes them to the parent. The dirty flag,
 * guarded by the instance lock, tracks whether a rebind is pending: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it. There are no variables or observed fields, so
 * rebinding sets no view property.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBatchUnlockDialogCompBindingImpl extends ReaderBatchUnlockDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the ids are listed, from cl_top at 1 to tv_do_pay at 10. The
        // constructor casts depend on these numbers.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_start_chapter, 4);
        sViewsWithIds.put(R.id.ns_recharge, 5);
        sViewsWithIds.put(R.id.comp_recharge, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.comp_agreement_root, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.tv_do_pay, 10);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public ReaderBatchUnlockDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 11 must stay one above the highest slot, 10, or mapBindings has no room for
        // tv_do_pay.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ReaderBatchUnlockDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters. For example, clTop gets bindings[1]
        // and tvTitle gets bindings[2], matching their slots in sViewsWithIds.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[8]
            , (com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp) bindings[6]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks everything dirty and requests the first rebind only after all fields and tags are
        // set.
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
        // Accepts any variable id, stores nothing and always reports success.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
