/*
 * Gives typed entry points for inflating the bottom adorn layout as a binding, or for wrapping it
 * once inflated. Every inflate overload ends in inflateInternal with the same layout id, and every
 * bind overload ends in the base bind with that id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so the default is chosen in one place on each path.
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

/**
 * Has no view fields: the layout is a single DzView root, reached through getRoot().
 */
public abstract class ShelfBottomAdornCompBinding extends ViewDataBinding {

  public ShelfBottomAdornCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only passes the component, root and observed-field count on, since there are no views to
    // store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBottomAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfBottomAdornCompBinding>inflateInternal(inflater, R.layout.shelf_bottom_adorn_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfBottomAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when root is non-null and attachToRoot is true; otherwise a
    // given root only supplies layout params.
    return ShelfBottomAdornCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBottomAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached, and the layout
    // root's own layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ShelfBottomAdornCompBinding>inflateInternal(inflater, R.layout.shelf_bottom_adorn_comp, null, false, component);
  }

  @NonNull
  public static ShelfBottomAdornCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfBottomAdornCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (ShelfBottomAdornCompBinding)bind(component, root, R.layout.shelf_bottom_adorn_comp);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ShelfBottomAdornCompBinding bind(@NonNull View root) {
    return ShelfBottomAdornCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
