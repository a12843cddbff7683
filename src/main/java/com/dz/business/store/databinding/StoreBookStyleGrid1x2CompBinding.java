/*
 * Exposes the recycler view of the store_book_style_grid_1x2_comp layout and supplies static bind
 * and inflate overloads for it. Each overload without a component forwards with DataBindingUtil's
 * default component. The component-taking forms call the base class's bind or inflateInternal with
 * this layout id and cast the result.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreBookStyleGrid1x2CompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Stores the recycler view handed in by the subclass; the local field count goes to the base
   * class unchanged.
   */
  public StoreBookStyleGrid1x2CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public static StoreBookStyleGrid1x2CompBinding bind(@NonNull View view) {
    // Uses the default component, so any component set through DataBindingUtil applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleGrid1x2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through as given, so a non-null root with attachToRoot true adds
    // the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleGrid1x2CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreBookStyleGrid1x2CompBinding)bind(component, view, R.layout.store_book_style_grid_1x2_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleGrid1x2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreBookStyleGrid1x2CompBinding)inflateInternal(inflater, R.layout.store_book_style_grid_1x2_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookStyleGrid1x2CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleGrid1x2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreBookStyleGrid1x2CompBinding)inflateInternal(inflater, R.layout.store_book_style_grid_1x2_comp, null, false, component);
  }
}
