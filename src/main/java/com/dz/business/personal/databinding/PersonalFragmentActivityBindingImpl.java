/*
 * Connects the view tree of the layout behind PersonalFragmentActivityBinding to that class's view
 * fields. A static table gives each view ID a slot. The public constructor has mapBindings collect
 * the tree into a 10-slot array, and the private constructor passes those slots up and keeps slot
 * 0 as the root. No variables or observables are bound, so the only state is a dirty flag: the
 * constructor sets it and requests a rebind, and executeBindings just clears it.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentActivityBindingImpl extends PersonalFragmentActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 go to the nine IDs and slot 0 is the root, hence the 10 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_activity_sign_in, 1);
        sViewsWithIds.put(R.id.tv_activity_sign_in, 2);
        sViewsWithIds.put(R.id.iv_activity_center, 3);
        sViewsWithIds.put(R.id.tv_activity_center, 4);
        sViewsWithIds.put(R.id.iv_activity_reading_records, 5);
        sViewsWithIds.put(R.id.tv_activity_reading_records, 6);
        sViewsWithIds.put(R.id.layout_activity_sign_in, 7);
        sViewsWithIds.put(R.id.layout_activity_center, 8);
        sViewsWithIds.put(R.id.layout_activity_reading_records, 9);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout boundRoot;

    public PersonalFragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, not slot order: the first argument is
        // slot 3, the R.id.iv_activity_center view.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.boundRoot = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so it
        // can be found from that view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer has already run, so the constructor's call leaves
                // the flag at exactly 1.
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
