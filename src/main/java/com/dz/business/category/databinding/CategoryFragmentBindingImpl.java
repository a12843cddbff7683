/*
 * Builds the category fragment binding. mapBindings fills seven slots from the inflated tree, and
 * the private constructor casts six of them to the superclass's view fields. Slot 0, the root
 * FrameLayout, is kept in mboundView0 because no public field holds it. There are no variables, so
 * the rebind cycle comes down to mDirtyFlags, guarded by the instance lock, being set by
 * invalidateAll and cleared by executeBindings.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.category.R;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow these ids. rootLayout is slot 1, a view inside the slot 0
        // FrameLayout rather than the layout's root itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tabBar, 3);
        sViewsWithIds.put(R.id.rl_search_root, 4);
        sViewsWithIds.put(R.id.ivGoSearch, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public CategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, ivGoSearch, is passed first because the arguments follow the superclass's field
        // order; vp, slot 6, is passed last.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[5]
            , (DzLinearLayout) bindings[2]
            , (DzRelativeLayout) bindings[4]
            , (DzConstraintLayout) bindings[1]
            , (DzTabBar) bindings[3]
            , (ViewPager2) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving it free for other code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one rebind once every field is set; before this the field initializer has all
        // flag bits on.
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
        // Returns true for any id while storing nothing, since no field holds a variable.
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
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
