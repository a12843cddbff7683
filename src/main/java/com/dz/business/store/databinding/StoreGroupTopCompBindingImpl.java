/*
 * Concrete binding for store_group_top_comp. The constructor maps six slots of views into the
 * superclass fields, clears tags on the tag-mapped views, records itself on the root and requests
 * a first rebind. A single dirty flag tells hasPendingBindings whether a rebind is queued.
 * executeBindings only resets it, since no variables or observed fields exist.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class StoreGroupTopCompBindingImpl extends StoreGroupTopCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tvAction and ivAction are located by id into slots 4 and 5, the top of a six-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAction, 4);
    sViewsWithIds.put(R.id.ivAction, 5);
  }
  private long mDirtyFlags = -1L;

  public StoreGroupTopCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
  }
  private StoreGroupTopCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slots 0 and 1 become vBgRoot and vLine, 2 the title and 3 the linear layout. Each cast must
    // match the view held in that slot.
    super(bindingComponent, views[0], 0
        , (DzImageView) bindings[5]
        , (DzLinearLayout) bindings[3]
        , (DzTextView) bindings[4]
        , (DzTextView) bindings[2]
        , (DzView) bindings[0]
        , (DzView) bindings[1]
        );
    // Tags are cleared on the four tag-mapped views only.
    this.llAction.setTag(null);
    this.tvTitle.setTag(null);
    this.vBgRoot.setTag(null);
    this.vLine.setTag(null);
    setRootTag(views);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps no variable: the id and value are ignored and true is returned for every call.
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
