/*
 * Maps a personal_fragment_header view tree into PersonalFragmentHeaderBinding's fields. View IDs
 * get slots 1 to 8, and mapBindings fills a 9-slot array with the root at slot 0. The private
 * constructor casts each slot to its widget type for the superclass. With no variables or
 * observables, binding work reduces to setting and clearing one dirty flag.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentHeaderBindingImpl extends PersonalFragmentHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The number for each ID is its index in the array mapBindings returns; 8 IDs plus the
        // root make the 9 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.view_avatar, 2);
        sViewsWithIds.put(R.id.iv_vip_badge, 3);
        sViewsWithIds.put(R.id.layout_account, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.layout_vip, 8);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout boundRoot;

    public PersonalFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnLogin is first in the superclass signature, so it takes slot 5 (R.id.btn_login);
        // viewAvatar comes last and takes slot 2.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Slot 0 is the root; its tag is cleared, and setRootTag then records this binding on it.
        this.boundRoot = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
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
            // The flag stays nonzero from the constructor's invalidateAll until executeBindings
            // runs and zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value dropped, since there are no variable fields to store it
        // in.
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
