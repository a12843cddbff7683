/*
 * Concrete binding for store_group_good_comp. The constructor maps the layout's views into five
 * slots and hands them to the superclass fields. It then clears their tags, records itself on the
 * root and requests a first rebind. A single dirty flag tracks whether a rebind is pending. With
 * no variables or observed fields, executing bindings only resets that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreGroupGoodCompBindingImpl extends StoreGroupGoodCompBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag go to fixed slots: tvAction to 3 and ivAction
    // to 4. For this reason mapBindings must allocate at least five slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAction, 3);
    sViewsWithIds.put(R.id.ivAction, 4);
  }
  private long mDirtyFlags = -1L;

  public StoreGroupGoodCompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
  }
  private StoreGroupGoodCompBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 2 is the book grid, 1 the linear layout and 0
    // the title. A slot that held a different view type would make its cast fail here.
    super(bindingComponent, views[0], 0
        , (BookStyleGrid1X4Comp) bindings[2]
        , (DzImageView) bindings[4]
        , (DzLinearLayout) bindings[1]
        , (DzTextView) bindings[3]
        , (DzTextView) bindings[0]
        );
    // Tags are cleared only on the three views taken from tag-based slots. The two id-mapped views
    // keep whatever tag they already had.
    this.bookComp.setTag(null);
    this.llAction.setTag(null);
    this.tvTitle.setTag(null);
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
    return false;
  }

}
