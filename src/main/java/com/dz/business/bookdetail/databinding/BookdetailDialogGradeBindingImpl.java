/*
 * Concrete binding for bookdetail_dialog_grade. At construction, mapBindings walks the hierarchy
 * once into fifteen slots. The private constructor casts slots 1 to 14 in order to the parent's
 * fields and keeps slot 0 as a constraint-layout root. No variables or observed fields exist, so
 * after setup the class only keeps a dirty flag, set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings, all under this object's lock.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding of bookdetail_dialog_grade: no variables, no observed fields; the views with ids are looked up once.
 */
public class BookdetailDialogGradeBindingImpl extends BookdetailDialogGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen id-mapped views in slots 1 to 14, from bg through tv_people_number; slot 0 is
        // the root and has no entry here.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.iv_star_1, 3);
        sViewsWithIds.put(R.id.iv_star_2, 4);
        sViewsWithIds.put(R.id.iv_star_3, 5);
        sViewsWithIds.put(R.id.iv_star_4, 6);
        sViewsWithIds.put(R.id.iv_star_5, 7);
        sViewsWithIds.put(R.id.people_item_1, 8);
        sViewsWithIds.put(R.id.people_item_2, 9);
        sViewsWithIds.put(R.id.people_item_3, 10);
        sViewsWithIds.put(R.id.people_item_4, 11);
        sViewsWithIds.put(R.id.people_item_5, 12);
        sViewsWithIds.put(R.id.tv_grade, 13);
        sViewsWithIds.put(R.id.tv_people_number, 14);
    }

    /**
     * The root is a DzConstraintLayout here, unlike the DzLinearLayout roots of the other
     * bindings, so the slot 0 cast must match this layout's root element.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BookdetailDialogGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 15 is the root plus 14 mapped views, so the highest slot, 14, fits in the array.
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }
    private BookdetailDialogGradeBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzView) bindings[1]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[2]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[3]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[4]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[5]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[6]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[7]
            ,(com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[8]
            ,(com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[9]
            ,(com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[10]
            ,(com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[11]
            ,(com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp) bindings[12]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[13]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[14]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id returns true and the value is not kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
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
        // Runs after the flag is set and outside the lock; requestRebind schedules executeBindings
        // rather than running it at once.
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
