/*
 * Binds the store_fragment layout from a single root view. The static table maps seven view ids to
 * slots 1 to 7, and the root FrameLayout takes slot 0. The public constructor fills an eight-slot
 * array through mapBindings. The private constructor casts each slot to its type, passes it to the
 * parent, keeps the root privately, clears its tag, tags the root with this binding and schedules
 * a first rebind. There are no variables or observed fields, so executeBindings only clears the
 * dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;

public class StoreFragmentBindingImpl extends StoreFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry sends a view with that id to the given index in the bindings array. For example,
     * R.id.vp goes to index 7, so bindings[7] becomes the vp field. Indexes start at 1 because
     * index 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tabBar, 3);
        sViewsWithIds.put(R.id.tabCoverView, 4);
        sViewsWithIds.put(R.id.rl_search_root, 5);
        sViewsWithIds.put(R.id.ivGoSearch, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public StoreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 8 is the highest index in sViewsWithIds, which is 7, plus one for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private StoreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the indexes here run 6, 5, 1, 3, 4, 2, 7.
        // Changing the id table means updating the matching index here as well.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[6]
            , (DzRelativeLayout) bindings[5]
            , (DzConstraintLayout) bindings[1]
            , (DzTabBar) bindings[3]
            , (DzImageView) bindings[4]
            , (DzLinearLayout) bindings[2]
            , (ViewPager2) bindings[7]
            );
        // The root has no public field; it is kept only so its tag can be cleared after mapping.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
