/*
 * Gives a typed handle for the shelf_empty_adorn_comp layout, which exposes no child views as
 * fields. Static factories either inflate that layout or bind to a view already inflated from it.
 * Every inflate overload reaches ViewDataBinding.inflateInternal and every bind overload reaches
 * ViewDataBinding.bind with R.layout.shelf_empty_adorn_comp. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public abstract class ShelfEmptyAdornCompBinding extends ViewDataBinding {

  /**
   * Holds no views of its own; the subclass keeps the root privately.
   */
  public ShelfEmptyAdornCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfEmptyAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ShelfEmptyAdornCompBinding>inflateInternal(inflater, R.layout.shelf_empty_adorn_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfEmptyAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfEmptyAdornCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfEmptyAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root in a view tree.
    return ViewDataBinding.<ShelfEmptyAdornCompBinding>inflateInternal(inflater, R.layout.shelf_empty_adorn_comp, null, false, component);
  }

  @NonNull
  public static ShelfEmptyAdornCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfEmptyAdornCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must be the top view of an inflated shelf_empty_adorn_comp layout for the cast to hold.
    return (ShelfEmptyAdornCompBinding)bind(component, root, R.layout.shelf_empty_adorn_comp);
  }

  public static ShelfEmptyAdornCompBinding bind(@NonNull View root) {
    return ShelfEmptyAdornCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
