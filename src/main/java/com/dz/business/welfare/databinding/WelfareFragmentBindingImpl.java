/*
 * Resolves the page's seven components with a single scan of the inflated tree and passes them to
 * the parent constructor. Slot 0 of the scan holds the root, which is kept so its tag can be
 * cleared. The remaining slots come from sViewsWithIds. State is one dirty bit guarded by this.
 * The constructor raises it and requests a pass, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.dz.business.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.R;

/**
 * Binding of welfare_fragment: no variables, no observed fields; the views with ids are looked up once.
 */
public class WelfareFragmentBindingImpl extends WelfareFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: refresh_layout maps to slot 5. The constructor casts slot 5 to
        // DzSmartRefreshLayout and hands it up as refreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.achievement_task, 1);
        sViewsWithIds.put(R.id.everyday_task, 2);
        sViewsWithIds.put(R.id.new_user_welfare, 3);
        sViewsWithIds.put(R.id.pendant, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.sign_in, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WelfareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 8 slots: the root plus seven components with ids. If a slot holds a view of another
        // class than its cast expects, the cast throws ClassCastException.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (com.dz.business.welfare.ui.component.WelfareAchievementTaskComp) bindings[1]
            , (com.dz.business.welfare.ui.component.WelfareEverydayComp) bindings[2]
            , (com.dz.business.welfare.ui.component.WelfareNewUserWelfareComp) bindings[3]
            , (com.dz.business.welfare.ui.component.WelfarePendantComp) bindings[4]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[5]
            , (com.dz.business.welfare.ui.component.WelfareSignInComp) bindings[6]
            , (com.dz.business.welfare.ui.component.WelfareTitleBarComp) bindings[7]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of that same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here, so the pass only resets the flag to 0.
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
            return mDirtyFlags != 0;
        }
    }
}
