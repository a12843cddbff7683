/*
 * Concrete binding for store_group_rank_comp. The constructor maps five slots of views onto the
 * superclass fields, clears the tags of the tag-mapped ones, records itself on the root and
 * requests a first rebind. One dirty flag records whether a rebind is pending. No variables or
 * observed fields exist, so executing bindings only resets that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookStyleGrid1X2Comp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreGroupRankCompBindingImpl extends StoreGroupRankCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tabBar and tvAction are found by id and put in slots 3 and 4. The constructor casts those
    // slots to DzTabBar and DzTextView, so the ids and indices must stay paired.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBar, 3);
    sViewsWithIds.put(R.id.tvAction, 4);
  }
  /**
   * Set to all ones at construction. invalidateAll replaces it with 1 and executeBindings with 0.
   */
  private long mDirtyFlags = -1L;

  public StoreGroupRankCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
  }
  private StoreGroupRankCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (BookStyleGrid1X2Comp) bindings[1]
        , (DzLinearLayout) bindings[0]
        , (DzTabBar) bindings[3]
        , (DzTextView) bindings[4]
        , (ViewPager2) bindings[2]
        );
    // Only the three views read from tag-based slots have their binding tags cleared.
    this.bookComp.setTag(null);
    this.llTab.setTag(null);
    this.viewPage.setTag(null);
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
    // Returns false because no observable field is registered, matching the local field count of
    // 0.
    return false;
  }

}
