/*
 * Implements the auto-pay check binding. It is built from an array of root views: mapBindings
 * fills 3 slots using an ID table, roots[0] becomes the binding root, and slot 0 holds the llCheck
 * container. No variables are bound, so the dirty flag only tracks whether a rebind is pending.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderAutoPayCheckCompBindingImpl extends ReaderAutoPayCheckCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check box and title are looked up by ID; slot 0 belongs to the root container,
        // giving 3 slots in all.
        sViewsWithIds.put(R.id.cb_auto_pay, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ReaderAutoPayCheckCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderAutoPayCheckCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base constructor order: the check box from slot 1, the container
        // from slot 0 and the title from slot 2.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzCheckBox) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // The container's plain tag is cleared, and then setRootTag records this binding on every
        // view in roots.
        this.llCheck.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it marks the whole layout for the rebind that
            // requestRebind schedules.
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
        // Returns true for any id without storing anything, because the layout defines no
        // variables.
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
            // Nothing is bound, so clearing the flag is all this step does, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
