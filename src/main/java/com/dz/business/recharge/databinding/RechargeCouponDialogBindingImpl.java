/*
 * Builds the recharge_coupon_dialog binding by mapping its tree into a nine-slot array once and
 * casting each slot to the parent's field type. No variables or observables exist, so the rebind
 * cycle is only bookkeeping: the constructor sets a dirty flag, requestRebind schedules
 * executeBindings, and that pass clears the flag without writing to any view.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

/** Binding for a layout with no variables: it maps the views by id and writes nothing to them. */
public class RechargeCouponDialogBindingImpl extends RechargeCouponDialogBinding {

    /**
     * No included layouts, so every slot comes from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root in slot 0; the eight ids take slots 1 to 8, matching the cast order below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bar, 1);
        sViewsWithIds.put(R.id.img_coupon_rule_tip, 2);
        sViewsWithIds.put(R.id.img_coupon_close, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
        sViewsWithIds.put(R.id.tv_select_coupon_tip, 5);
        sViewsWithIds.put(R.id.ll_loading_root, 6);
        sViewsWithIds.put(R.id.rl_ok_root, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
    }

    public RechargeCouponDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, new View[]{root});
    }

    public RechargeCouponDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots: the root plus eight ids, enough for slot 8 (tv_ok).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private RechargeCouponDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 4 is cast to ViewPager2 and slot 7 to DzRelativeLayout; any mismatch with the id
        // map gives a wrong cast.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, whose layout tag was just cleared, so the view later
        // resolves to this instance.
        setRootTag(roots);
        // Schedules the first, empty, pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction the flag is 0x1 and this returns true; after
            // executeBindings it returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id, stores nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, narrowed to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
