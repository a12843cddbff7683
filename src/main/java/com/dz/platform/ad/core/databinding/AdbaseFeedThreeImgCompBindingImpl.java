/*
 * Builds the three-picture feed ad binding from an inflated tree. mapBindings fills nine slots,
 * with the root in slot 0 and the eight views with ids after it, following sViewsWithIds. The
 * constructor hands the cast views to the abstract class, keeps the root, and requests a first
 * bind. Binding has no variables or observed fields to apply, so it only clears the dirty flag.
 */
package com.dz.platform.ad.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.platform.ad.core.R;

public class AdbaseFeedThreeImgCompBindingImpl extends AdbaseFeedThreeImgCompBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 are the three pictures in order; the root is not listed here and always takes
    // slot 0.
    sViewsWithIds.put(R.id.imgAd1, 1);
    sViewsWithIds.put(R.id.imgAd2, 2);
    sViewsWithIds.put(R.id.imgAd3, 3);
    sViewsWithIds.put(R.id.tvAdTitle, 4);
    sViewsWithIds.put(R.id.imgAdIcon, 5);
    sViewsWithIds.put(R.id.tvAdAppName, 6);
    sViewsWithIds.put(R.id.tvAdDownload, 7);
    sViewsWithIds.put(R.id.tvAdClose, 8);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  public AdbaseFeedThreeImgCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AdbaseFeedThreeImgCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 5 (imgAdIcon) is the fourth argument and slot 4 (tvAdTitle) is the last,
    // matching the super constructor's alphabetical parameters.
    super(bindingComponent, root, 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
        , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit this binding uses; requestRebind then leads to executeBindings,
        // which clears it.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
