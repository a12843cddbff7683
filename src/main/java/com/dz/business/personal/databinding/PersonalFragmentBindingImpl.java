/*
 * Fills PersonalFragmentBinding's view fields from a personal_fragment view tree. The static table
 * assigns slots 1 to 11 to view IDs, and mapBindings collects the tree into a 12-slot array. The
 * private constructor passes the slots to the superclass and keeps slot 0 as the
 * DzConstraintLayout root. It binds no variables and watches no observables, so its only state is
 * the dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID's number is the index mapBindings puts that view at; 11 IDs plus the root at 0
        // give the 12 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bkg, 1);
        sViewsWithIds.put(R.id.layout_status_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.layout_kandian, 5);
        sViewsWithIds.put(R.id.layout_activity, 6);
        sViewsWithIds.put(R.id.layout_settings, 7);
        sViewsWithIds.put(R.id.item_setting_system, 8);
        sViewsWithIds.put(R.id.item_setting_account, 9);
        sViewsWithIds.put(R.id.item_setting_customer_service, 10);
        sViewsWithIds.put(R.id.item_setting_about_us, 11);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout boundRoot;

    public PersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: headerBkg gets slot 1
        // (R.id.header_bkg) and itemSettingAboutUs gets slot 11 (R.id.item_setting_about_us).
        // Changing a number in the table without changing the index here would cast the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[11]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[9]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[10]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[8]
            , (com.dz.business.personal.ui.component.PersonalActivityComp) bindings[6]
            , (com.dz.business.personal.ui.component.PersonalHeaderComp) bindings[4]
            , (com.dz.business.personal.ui.component.PersonalKandianComp) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
            );
        // The cast requires the layout's root to be a DzConstraintLayout, otherwise construction
        // throws ClassCastException.
        this.boundRoot = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, then requestRebind schedules executeBindings; until that
                // runs, hasPendingBindings returns true.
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
        // Accepts any variable id and stores nothing, since this class has no variable fields.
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
            // There are no expressions to evaluate, so rebinding only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
