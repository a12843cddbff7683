/*
 * Creates the dialog binding from an array of root views rather than a single root. mapBindings
 * searches all of them, the first root becomes the binding's root, and the views found by id feed
 * the base constructor. The layout holds no variables, so the dirty flag only tracks whether the
 * first pass has run.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

/**
 * Binding for R.layout.personal_coupon_role_dialog with no variables: it only holds the views, so executeBindings just
 * clears the dirty flag.
 */
public class PersonalCouponRoleDialogBindingImpl extends PersonalCouponRoleDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }
  // views
  @NonNull
  private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

  /**
   * roots must hold at least one view, since the private constructor reads roots[0]. Four slots
   * cover the root container and the three ids.
   */
  public PersonalCouponRoleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private PersonalCouponRoleDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The close image is at slot 1, the title at slot 2 and the content at slot 3. tvContent reads
    // bindings[3] before tvTitle reads bindings[2] because the base constructor lists ivClose,
    // tvContent, tvTitle.
    super(bindingComponent, roots[0], 0
        , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
        , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
        );
    this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags every root in the array with this binding, not only roots[0].
    setRootTag(roots);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
