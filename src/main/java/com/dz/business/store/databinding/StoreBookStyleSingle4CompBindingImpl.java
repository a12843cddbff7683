/*
 * Concrete binding for the single4 layout, built from an array of root views. mapBindings first
 * fills a six-slot array with the layout's views, and the private constructor casts each slot into
 * a field. It then clears the binding tags, marks the roots, and calls invalidateAll. The layout
 * declares no variables, so the dirty flag is the only state, and executeBindings just clears it.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreBookStyleSingle4CompBindingImpl extends StoreBookStyleSingle4CompBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps tvStatus and tvAuthor, which are found by id rather than by a binding tag, to slots 4 and
   * 5; slots 0 to 3 come from tagged views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvStatus, 4);
    sViewsWithIds.put(R.id.tvAuthor, 5);
  }

  /**
   * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public StoreBookStyleSingle4CompBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 6 is the size of the array mapBindings fills: four tagged views plus the two id-mapped ones.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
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
    // No observable fields are registered, so a field change never asks for a rebind.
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
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  private StoreBookStyleSingle4CompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order differs from field order; for example, slot 1 is tvBookName and slot 2 is
    // tvBookDesc, so these indices must follow the layout's tags.
    super(bindingComponent, roots[0], 0
, (BookCoverComp) bindings[0], (LinearLayout) bindings[3], (DzTextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (DzTextView) bindings[4]);
        // Clears the binding tags on the four tagged views only; tvStatus and tvAuthor were found
        // by id and carry no such tag.
        this.ivBookCover.setTag(null);
        this.llBottom.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookName.setTag(null);
        // Records this binding on the root views so that a later lookup from a view can find it.
        setRootTag(roots);
    invalidateAll();
  }
}
