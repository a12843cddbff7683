/*
 * Exposes the single divider view of the store_divider_column_comp layout. It provides static
 * factories that either inflate that layout or bind a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call into ViewDataBinding and cast the result to this type.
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

public abstract class StoreDividerColumnCompBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  public StoreDividerColumnCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public static StoreDividerColumnCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreDividerColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerColumnCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must come from store_divider_column_comp, because the layout id is what
    // selects the binding class that the cast expects.
    return (StoreDividerColumnCompBinding)bind(bindingComponent, view, R.layout.store_divider_column_comp);
  }

  @Deprecated
  @NonNull
  public static StoreDividerColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreDividerColumnCompBinding)inflateInternal(inflater, R.layout.store_divider_column_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreDividerColumnCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreDividerColumnCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached.
    return (StoreDividerColumnCompBinding)inflateInternal(inflater, R.layout.store_divider_column_comp, null, false, bindingComponent);
  }
}
