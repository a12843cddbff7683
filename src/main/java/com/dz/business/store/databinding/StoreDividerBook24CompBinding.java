/*
 * Gives typed access to the single view of the store_divider_book_24_comp layout, exposed as the
 * divider field. The binding can be created with bind on an existing root view or with an inflate
 * overload. Each of these delegates to the base class with the layout id
 * store_divider_book_24_comp and casts the result to this type. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public abstract class StoreDividerBook24CompBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Stores the one view; _localFieldCount is passed on to the base class unchanged.
   */
  public StoreDividerBook24CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * The view must be the root of store_divider_book_24_comp for the cast to succeed.
   */
  public static StoreDividerBook24CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise, root only provides
   * layout params.
   */
  @NonNull
  public static StoreDividerBook24CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerBook24CompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreDividerBook24CompBinding)bind(component, view, R.layout.store_divider_book_24_comp);
  }

  @Deprecated
  @NonNull
  public static StoreDividerBook24CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreDividerBook24CompBinding)inflateInternal(inflater, R.layout.store_divider_book_24_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static StoreDividerBook24CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDividerBook24CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, then casts the result to this type.
    return (StoreDividerBook24CompBinding)inflateInternal(inflater, R.layout.store_divider_book_24_comp, null, false, component);
  }
}
