/*
 * Concrete binding for the tag-rank layout. mapBindings walks the root views and fills an
 * eight-slot array from binding tags alone. The private constructor casts each slot into its
 * field, clears all eight tags, marks the roots, and forces a first pass through invalidateAll.
 * With no variables, a rebind only resets the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.store.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class StoreBookStyleTagRankCompBindingImpl extends StoreBookStyleTagRankCompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every referenced view carries a binding tag, so no view has to be located by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits dirty, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public StoreBookStyleTagRankCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 8 is the slot count, one slot for each field of the binding.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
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
    // Returns false because the local field count is 0 and nothing is observed.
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

  private StoreBookStyleTagRankCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // vLeftRankRoot takes slot 0 and flTag takes slot 7; each cast depends on the tag index that
    // the layout gives each view.
    super(bindingComponent, roots[0], 0
, (TagFlowLayoutComp) bindings[7], (DzImageView) bindings[5], (BookCoverComp) bindings[3], (DzImageView) bindings[1], (DzTextView) bindings[6], (DzTextView) bindings[4], (DzTextView) bindings[2], (DzView) bindings[0]);
        // Clears the binding tags so that a tag lookup on these views no longer finds the mapping
        // markers.
        this.flTag.setTag(null);
        this.imgHotIcon.setTag(null);
        this.ivBookCover.setTag(null);
        this.ivRank.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        this.tvRank.setTag(null);
        this.vLeftRankRoot.setTag(null);
        setRootTag(roots);
    // Sets the dirty flag and requests a rebind, so a pass is scheduled even though
    // executeBindings has nothing to apply.
    invalidateAll();
  }
}
