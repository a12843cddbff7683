/*
 * Concrete binding for the channel fragment layout, which has a single root view. mapBindings
 * fills four slots: slot 0 holds the DzFrameLayout root, and slots 1 to 3 hold the id-mapped
 * views. The private constructor casts these slots into the fields, keeps the root in mboundView0,
 * clears the root's tag, and calls invalidateAll. No variables exist, so executeBindings only
 * resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class StoreChannelFragmentBindingImpl extends StoreChannelFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Sends refreshLayout, rv and llBackTop to slots 1, 2 and 3 by view id; these views are found
   * without binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.llBackTop, 3);
  }

  /**
   * The root frame layout, held privately because the abstract class exposes no field for it.
   */
  @NonNull
  private final DzFrameLayout mboundView0;

  /**
   * -1L marks every bit dirty until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public StoreChannelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private StoreChannelFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
, (DzLinearLayout) bindings[3], (DzSmartRefreshLayout) bindings[1], (DzRecyclerView) bindings[2]);
        this.mboundView0 = (DzFrameLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the single root so it can be looked up from that view.
        setRootTag(root);
    invalidateAll();
  }
}
