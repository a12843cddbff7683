/*
 * Fills the abstract grade-row binding by finding each id'd view once and handing them up in a
 * fixed order. The layout binds no variables and watches no fields. Its dirty flag only ever moves
 * between 1 (set by invalidateAll in the constructor) and 0 (cleared by executeBindings). All
 * reads and writes of the flag hold the binding's lock, because requestRebind runs executeBindings
 * later rather than at once.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding of bookdetail_grade_people_item: no variables, no observed fields; the views with ids are looked up once.
 */
public class BookdetailGradePeopleItemBindingImpl extends BookdetailGradePeopleItemBinding {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so iv_star_1
        // through pb take 1 to 6, and the private constructor reads the slots in exactly this
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_star_1, 1);
        sViewsWithIds.put(R.id.iv_star_2, 2);
        sViewsWithIds.put(R.id.iv_star_3, 3);
        sViewsWithIds.put(R.id.iv_star_4, 4);
        sViewsWithIds.put(R.id.iv_star_5, 5);
        sViewsWithIds.put(R.id.pb, 6);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BookdetailGradePeopleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 7 is the array size: the root plus the six id'd views. Raising the id count without
        // raising this would overflow the array.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }
    private BookdetailGradePeopleItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[1]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[2]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[3]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[4]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[5]
            ,(android.widget.ProgressBar) bindings[6]
            );
        // The root is kept privately, as a DzLinearLayout, outside the public fields.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // Clears the plain tag the layout put on its root, leaving that tag free for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Must come last: every field has to be set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no watched fields, no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flag is the whole binding pass, after which
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 marks the single dirty state. requestRebind then runs executeBindings later,
            // not inside this lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: 1 after invalidateAll, or -1 before
            // construction ends.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
