/*
 * Concrete binding for adbase_bottom_three_img_comp. sViewsWithIds maps the seven view ids to
 * slots 1 to 7, mapBindings fills an array with the root in slot 0, and the private constructor
 * forwards the slots to the parent. No variables are bound, so executeBindings only resets the
 * dirty flags that invalidateAll sets.
 */
package com.dz.platform.ad.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.platform.ad.core.R;

public class AdbaseBottomThreeImgCompBindingImpl extends AdbaseBottomThreeImgCompBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgAd1, 1);
    sViewsWithIds.put(R.id.imgAd2, 2);
    sViewsWithIds.put(R.id.imgAd3, 3);
    sViewsWithIds.put(R.id.tvAdTitle, 4);
    sViewsWithIds.put(R.id.tvAdAppName, 5);
    sViewsWithIds.put(R.id.tvAdDownload, 6);
    sViewsWithIds.put(R.id.tvAdClose, 7);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public AdbaseBottomThreeImgCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 is the root in slot 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdbaseBottomThreeImgCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot numbers. For example,
    // tvAdClose is slot 7 but is the fifth view argument, and tvAdTitle is slot 4 but is the last.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    // Drops the layout tag once mapping is done, since the mapper has already used it to pick this
    // class.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 records one pending rebind, which requestRebind then schedules.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears all flags, so hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
