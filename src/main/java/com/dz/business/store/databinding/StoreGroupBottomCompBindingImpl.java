/*
 * Concrete binding for store_group_bottom_comp. The constructor collects the tagged views, keeps
 * the root layout, clears its tag and marks itself dirty. The dirty flag is the only state the
 * other overrides read or reset. No variables or observed fields feed it, so executing bindings
 * only clears the flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

public class StoreGroupBottomCompBindingImpl extends StoreGroupBottomCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, and invalidateAll then narrows it to bit 0. Any nonzero value means
   * a rebind is pending.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final DzLinearLayout rootLayout;

  public StoreGroupBottomCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // Asks mapBindings for a single slot because only the root is mapped, and both lookup tables
    // are null.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
  }
  private StoreGroupBottomCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0);
    this.rootLayout = (DzLinearLayout) bindings[0];
    // Removes the layout's binding marker from the view, which frees the view's tag for other use.
    this.rootLayout.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Bit 0 is marked under the lock first, then requestRebind schedules a pass that ends in
    // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
