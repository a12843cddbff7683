/*
 * Gives typed access to the two views of the shelf_add_book_item_comp layout, the root container
 * clRoot and the image ivAdd. Each inflate and bind overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so both routes build the binding the
 * same way.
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
 * The add-book cell after the shelf books; ivAdd leads to the store tab.
 */
public abstract class ShelfAddBookItemCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAdd;

  public ShelfAddBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    // clRoot is the layout's root view itself, slot 0 in the Impl, so clRoot and getRoot() are the
    // same view.
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the cell is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_add_book_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfAddBookItemCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfAddBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_add_book_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfAddBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the cell's root are not applied until
    // it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfAddBookItemCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static one. The view must come from
    // shelf_add_book_item_comp for the cast to hold.
    return (ShelfAddBookItemCompBinding)bind(component, root, R.layout.shelf_add_book_item_comp);
  }

  public static ShelfAddBookItemCompBinding bind(@NonNull View root) {
    return ShelfAddBookItemCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
