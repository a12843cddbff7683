/*
 * Exposes the single divider view of the store_divider_book_comp layout. It offers static ways to
 * get a binding for it, either by inflating that layout or by attaching to a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the deprecated overload of the same shape. That overload calls ViewDataBinding
 * with the layout id and casts the result to this type.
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

public abstract class StoreDividerBookCompBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  public StoreDividerBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public static StoreDividerBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreDividerBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerBookCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so ViewDataBinding can choose the binding class for
    // store_divider_book_comp; the cast relies on that class extending this one.
    return (StoreDividerBookCompBinding)bind(bindingComponent, view, R.layout.store_divider_book_comp);
  }

  @Deprecated
  @NonNull
  public static StoreDividerBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreDividerBookCompBinding)inflateInternal(inflater, R.layout.store_divider_book_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreDividerBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDividerBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (StoreDividerBookCompBinding)inflateInternal(inflater, R.layout.store_divider_book_comp, null, false, bindingComponent);
  }
}
