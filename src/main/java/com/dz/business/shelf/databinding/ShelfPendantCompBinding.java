/*
 * Gives typed access to the shelf_pendant_comp layout, whose one exposed view is the DzImageView
 * ivPendant. Static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind overloads wrap an existing view through ViewDataBinding.bind, both with
 * R.layout.shelf_pendant_comp. Overloads without a component pass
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

public abstract class ShelfPendantCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPendant;

  /**
   * ivPendant is final, so it is set once here by the subclass constructor and never changes.
   */
  public ShelfPendantCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPendant = ivPendant;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the image view is added to root. With false it stays detached, and
    // root is used only for layout parameters.
    return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, R.layout.shelf_pendant_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfPendantCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned view to a view tree.
    return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, R.layout.shelf_pendant_comp, null, false, component);
  }

  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfPendantCompBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be the view inflated from shelf_pendant_comp; the cast assumes the library returns
    // this layout's binding.
    return (ShelfPendantCompBinding)bind(component, root, R.layout.shelf_pendant_comp);
  }

  public static ShelfPendantCompBinding bind(@NonNull View root) {
    return ShelfPendantCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
