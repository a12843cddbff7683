/*
 * Builds the VIP page binding from the inflated tree. mapBindings walks it once and fills a
 * twelve-slot array, with the root in slot 0 and the eleven id-tagged views in slots 1 to 11. The
 * private constructor casts them into the superclass fields in that order. The layout has no
 * variables or observed fields, so the dirty flag only records the rebind requested at
 * construction.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

/** Binding for a layout with no variables: it maps the views by id and writes nothing to them. */
public class RechargeVipActivityBindingImpl extends RechargeVipActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indexes must match the argument order of the superclass constructor below;
        // reordering one breaks the casts.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.comp_user_info, 2);
        sViewsWithIds.put(R.id.rv_money, 3);
        sViewsWithIds.put(R.id.comp_coupon, 4);
        sViewsWithIds.put(R.id.tv_pay_way_title, 5);
        sViewsWithIds.put(R.id.rv_pay_way, 6);
        sViewsWithIds.put(R.id.comp_vip_agreement_root, 7);
        sViewsWithIds.put(R.id.tv_rule, 8);
        sViewsWithIds.put(R.id.ll_bottom_root, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.tv_do_pay, 11);
    }

    public RechargeVipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, new View[]{root});
    }

    public RechargeVipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is one root slot plus the eleven ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    private RechargeVipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view class in the layout, otherwise construction throws
        // ClassCastException; the root in slot 0 has no field and is only untagged.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            , (com.dz.business.recharge.ui.component.RechargeVipUserInfoComp) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work until that
        // rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything, since there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initial all-ones value is replaced by 1 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
