/*
 * Concrete binding for the web channel fragment layout, which has one root view. mapBindings fills
 * three slots: the root DzFrameLayout from its binding tag in slot 0, and refreshLayout and
 * statusCom by id in slots 1 and 2. The constructor assigns these slots, clears the root's tag,
 * marks the root, and schedules a first pass. executeBindings only resets the dirty flag, because
 * the layout declares no variables.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreChannelWebFragmentBindingImpl extends StoreChannelWebFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps refreshLayout to slot 1 and statusCom to slot 2 by view id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.statusCom, 2);
  }

  @NonNull
  private final DzFrameLayout mboundView0;

  /**
   * Every bit starts set, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public StoreChannelWebFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private StoreChannelWebFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
, (SmartRefreshLayout) bindings[1], (StatusComponent) bindings[2]);
        // Keeps the root privately, because no public field exposes it.
        this.mboundView0 = (DzFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    // Calls invalidateAll last so that the pass is scheduled after every field is set.
    invalidateAll();
  }
}
