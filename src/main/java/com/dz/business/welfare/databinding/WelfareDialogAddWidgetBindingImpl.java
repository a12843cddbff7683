/*
 * Concrete binding for welfare_dialog_add_widget. One tree walk fills seven slots. Slots 1 to 6 go
 * to the parent in id order, and slot 0, the root layout, is kept here. Since the layout has no
 * variables or observed fields, construction ends with a single scheduled bind, and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dz.business.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.R;

/**
 * Binding of welfare_dialog_add_widget: no variables, no observed fields; the views with ids are looked up once.
 */
public class WelfareDialogAddWidgetBindingImpl extends WelfareDialogAddWidgetBinding {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root; the six ids fill slots 1 to 6 in the parent
        // constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.iv_plan1_ic, 2);
        sViewsWithIds.put(R.id.iv_plan1_tv_ic, 3);
        sViewsWithIds.put(R.id.tv_button, 4);
        sViewsWithIds.put(R.id.tv_plan1, 5);
        sViewsWithIds.put(R.id.tv_plan1_content, 6);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * All 64 bits are set at first; the constructor's invalidateAll replaces this with 1 before it
     * returns.
     */
    private long mDirtyFlags = -1L;

    public WelfareDialogAddWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Length 7 is one root slot plus six id slots; a new id view needs a larger count and a
        // new map entry.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private WelfareDialogAddWidgetBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Worked trace: R.id.iv_plan1_tv_ic maps to 3, so bindings[3] is cast to DzImageView and
        // becomes ivPlan1TvIc.
        super(component, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's tag is cleared once the walk has found it.
        this.mboundView0.setTag(null);
        // Ties this binding to root so later lookups on that view return this instance.
        setRootTag(root);
        // Queues the first bind before construction ends.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, yet any id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is registered, so no field change is acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 stands for the whole layout; requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a bind is queued: true after construction or invalidateAll, false
            // after executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
