/*
 * Builds the recharge_activity binding from an inflated root. mapBindings walks the view tree once
 * and puts each view whose id appears in sViewsWithIds into that slot of an array. The private
 * constructor then casts the slots to the parent's field types. With no variables and no
 * observables, the rebind cycle only moves a dirty flag: the constructor sets it, requestRebind
 * schedules executeBindings, and that pass clears it without writing to any view.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

/** Binding for a layout with no variables: it maps the views by id and writes nothing to them. */
public class RechargeActivityBindingImpl extends RechargeActivityBinding {

    /**
     * No included layouts, so every slot is resolved from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view id to array slot. Slot 0 is kept for the root, so the thirteen ids use slots 1
        // to 13, and these numbers must match the cast order in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.tv_recharge_money_title, 3);
        sViewsWithIds.put(R.id.tv_recharge_money_subtitle, 4);
        sViewsWithIds.put(R.id.rv_money, 5);
        sViewsWithIds.put(R.id.comp_coupon, 6);
        sViewsWithIds.put(R.id.tv_pay_way_title, 7);
        sViewsWithIds.put(R.id.rv_pay_way, 8);
        sViewsWithIds.put(R.id.comp_vip_agreement_root, 9);
        sViewsWithIds.put(R.id.comp_tips_root, 10);
        sViewsWithIds.put(R.id.ll_bottom_root, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_do_pay, 13);
    }

    public RechargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single root is wrapped in a one-element array so both public constructors share the
        // array path.
        this(bindingComponent, new View[]{root});
    }

    public RechargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 is the slot count: the root plus the thirteen mapped ids. The array must be at least
        // this long to hold slot 13 (tv_do_pay).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }

    private RechargeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0 means nothing observable is registered. Each cast reads the slot
        // given above, so changing one numbering without the other hands the parent a view of the
        // wrong type.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
            , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[9]
            , (com.dz.business.recharge.ui.component.RechargeTipComp) bindings[10]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it; the
        // root's layout tag was cleared on the line before.
        setRootTag(roots);
        // Sets the dirty flag and schedules the first executeBindings pass, which has nothing to
        // write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it means a pass is still owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs: with the flag at
            // 0x1 this returns true, and once it is 0 it returns false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because the layout binds no expressions to its views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initializers run after the parent constructor returns, so
     * invalidateAll in the constructor then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
