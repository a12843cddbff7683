/*
 * Binds the store_fragment_rank layout from a single root view. A static table assigns thirteen
 * view ids to indexes 1 to 13 of a bindings array, and the root frame layout takes index 0.
 * mapBindings fills that array in the public constructor. The private constructor casts each entry
 * and passes it to the parent in field order. It then keeps the root privately, clears its tag,
 * tags the root with this binding and marks everything dirty to schedule the first rebind. Without
 * variables or observed fields, a rebind only resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.RankBookTopComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzView;
import com.google.android.material.appbar.AppBarLayout;

public class StoreFragmentRankBindingImpl extends StoreFragmentRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is sent to the given array index. For example, R.id.loadLayout goes to 9 and
     * R.id.refreshLayout goes to 1, and both are DzSmartRefreshLayout. Index 0 stays free for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.store_dzframelayout, 5);
        sViewsWithIds.put(R.id.rvLeftTab, 6);
        sViewsWithIds.put(R.id.vLeftCover, 7);
        sViewsWithIds.put(R.id.storeRankTopComp, 8);
        sViewsWithIds.put(R.id.loadLayout, 9);
        sViewsWithIds.put(R.id.rvRankList, 10);
        sViewsWithIds.put(R.id.innerStatusCom, 11);
        sViewsWithIds.put(R.id.outStatusCom, 12);
        sViewsWithIds.put(R.id.outSubStatusCom, 13);
    }
    @NonNull
    private final DzFrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public StoreFragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 slots: thirteen mapped ids plus the root at index 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private StoreFragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the parent's field order, so appBar comes first from index 3 and
        // vLeftCover comes last from index 7. A change to the id table needs the matching index
        // changed here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[2]
            , (StatusComponent) bindings[11]
            , (DzSmartRefreshLayout) bindings[9]
            , (StatusComponent) bindings[12]
            , (StatusComponent) bindings[13]
            , (DzSmartRefreshLayout) bindings[1]
            , (DzRecyclerView) bindings[6]
            , (DzRecyclerView) bindings[10]
            , (DzFrameLayout) bindings[5]
            , (RankBookTopComp) bindings[8]
            , (DzView) bindings[4]
            , (View) bindings[7]
            );
        // The root DzFrameLayout has no public field and is kept only so its tag can be cleared.
        this.mboundView0 = (DzFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Holds no variables, so true is returned for any id and the value is dropped.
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
