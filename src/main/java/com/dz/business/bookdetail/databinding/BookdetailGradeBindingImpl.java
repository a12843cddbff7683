/*
 * Concrete binding for bookdetail_grade. One mapBindings call fills six slots; the private
 * constructor casts slots 1 to 5 for the parent and keeps slot 0 as the root layout. The layout
 * declares no variables or observed fields. The remaining methods therefore only manage a dirty
 * flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding of bookdetail_grade: no variables, no observed fields; the views with ids are looked up once.
 */
public class BookdetailGradeBindingImpl extends BookdetailGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_prompting 1, tv_grade_number 2, tv_grade_people 3, tv_people_number 4, tv_people_unit
        // 5; these numbers decide the cast order below.
        sViewsWithIds.put(R.id.iv_prompting, 1);
        sViewsWithIds.put(R.id.tv_grade_number, 2);
        sViewsWithIds.put(R.id.tv_grade_people, 3);
        sViewsWithIds.put(R.id.tv_people_number, 4);
        sViewsWithIds.put(R.id.tv_people_unit, 5);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    /**
     * -1 makes hasPendingBindings true before the first binding pass; invalidateAll replaces it
     * with 1.
     */
    private long mDirtyFlags = -1L;

    public BookdetailGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // Six slots: the root plus five mapped views.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    private BookdetailGradeBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[1]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[2]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[3]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[4]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // Clears the plain tag on the root once mapBindings has used it to recognise the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the binding and requests the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Any nonzero value counts as pending, including the initial -1 and the 1 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
