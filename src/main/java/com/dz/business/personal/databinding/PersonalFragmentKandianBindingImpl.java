/*
 * Fills PersonalFragmentKandianBinding from a personal_fragment_kandian view tree. The static
 * table assigns view IDs to slots 1 to 10, and mapBindings gathers the views into an 11-slot array
 * with the root at slot 0. The private constructor passes the slots to the superclass in its
 * parameter order. No variables or observable fields are bound, so a rebind only clears the dirty
 * flag that invalidateAll set.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentKandianBindingImpl extends PersonalFragmentKandianBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 IDs plus the root give 11 slots, the count handed to mapBindings; each number here
        // must match an index read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_kandian_title, 1);
        sViewsWithIds.put(R.id.tv_kandian_consume_record, 2);
        sViewsWithIds.put(R.id.tv_kandain_divider, 3);
        sViewsWithIds.put(R.id.layout_kandian_recharged_balance, 4);
        sViewsWithIds.put(R.id.tv_kandian_recharged_balance, 5);
        sViewsWithIds.put(R.id.tv_kandian_recharged_balance_hint, 6);
        sViewsWithIds.put(R.id.layout_kandian_reward_balance, 7);
        sViewsWithIds.put(R.id.tv_kandian_reward_balance, 8);
        sViewsWithIds.put(R.id.tv_kandian_reward_balance_hint, 9);
        sViewsWithIds.put(R.id.btn_kandian_recharge, 10);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout boundRoot;

    public PersonalFragmentKandianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentKandianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants btnKandianRecharge first, so slot 10 (R.id.btn_kandian_recharge)
        // leads, and slot 1, R.id.tv_kandian_title, comes last as tvKandianTitle.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // The root must be a DzConstraintLayout for this cast to succeed.
        this.boundRoot = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind after construction runs.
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
            // Any nonzero flag means a rebind is still pending; executeBindings is what sets it
            // back to 0.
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
        // With no observable fields registered, no change can mark the binding dirty, so false is
        // returned.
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
