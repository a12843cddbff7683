/*
 * Maps the preview order layout onto its binding fields through a sixteen-slot array. Fourteen
 * view ids fill slots 2 to 15, while slot 0 (the ReaderTextView preview) and slot 1 (a constraint
 * layout held only in mboundView1) have no id entry and get their tags cleared after mapping. The
 * constructor takes an array of root views and passes roots[0] to the superclass as the root.
 * There are no variables or observed fields, so invalidateAll and executeBindings only set and
 * clear the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderChapterPreviewOrderCompBindingImpl extends ReaderChapterPreviewOrderCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_cover, 2);
        sViewsWithIds.put(R.id.cl_order, 3);
        sViewsWithIds.put(R.id.v_left_line, 4);
        sViewsWithIds.put(R.id.tv_alert_title, 5);
        sViewsWithIds.put(R.id.v_right_line, 6);
        sViewsWithIds.put(R.id.tv_price_title, 7);
        sViewsWithIds.put(R.id.tv_price_value, 8);
        sViewsWithIds.put(R.id.tv_price_unit, 9);
        sViewsWithIds.put(R.id.tv_amount_title, 10);
        sViewsWithIds.put(R.id.tv_amount_value, 11);
        sViewsWithIds.put(R.id.tv_amount_unit, 12);
        sViewsWithIds.put(R.id.comp_auto_pay_check, 13);
        sViewsWithIds.put(R.id.btn_action, 14);
        sViewsWithIds.put(R.id.tv_text_link, 15);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView1;

    public ReaderChapterPreviewOrderCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the two slots without ids plus fourteen id slots, so the highest index is 15
        // (tv_text_link).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ReaderChapterPreviewOrderCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Worked mapping: slot 14 (btn_action) is the first view argument, and slot 0 goes to the
        // twelfth, tvTextPreview. The 0 is the count of observed local fields.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[14]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.business.reader.ui.component.order.AutoPayCheckComp) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (reader.xo.widgets.ReaderTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Slot 1 has no superclass parameter, so the view is kept here; its only use is the tag
        // clearing on the next line.
        this.mboundView1 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both views found without an id entry, slots 0 and 1, get their marker tags cleared.
        this.tvTextPreview.setTag(null);
        // Records this binding on the root views so that it can be looked up from them later.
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
        // Every variable id is reported as set, and nothing is stored, because the layout reads no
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
            // A rebind has nothing to apply, so it only clears the flag and leaves
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
