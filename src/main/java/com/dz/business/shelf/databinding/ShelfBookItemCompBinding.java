/*
 * Gives typed access to the four views of one shelf book cell: the root clRoot, the cover image,
 * the name text and the image ivSelect. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal, or its static bind, with the shelf_book_item_comp layout.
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
 * One shelf book: cover (ivBook), name, and the selection mark shown in edit mode.
 */
public abstract class ShelfBookItemCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSelect;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The four
   * views are stored exactly as given and never replaced.
   */
  public ShelfBookItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzImageView ivBook,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.tvBookName = tvBookName;
    this.ivSelect = ivSelect;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the cell to root at once. With false, root is only used for layout
    // parameters, which suits a list adapter that adds cells itself.
    return ViewDataBinding.<ShelfBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the default component.
    return ShelfBookItemCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfBookItemCompBinding>inflateInternal(inflater, R.layout.shelf_book_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfBookItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the cell's root stay unapplied until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfBookItemCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind. The view must come from shelf_book_item_comp for
    // the cast to hold.
    return (ShelfBookItemCompBinding)bind(component, root, R.layout.shelf_book_item_comp);
  }

  public static ShelfBookItemCompBinding bind(@NonNull View root) {
    // Forwards to the two-argument bind with the default component.
    return ShelfBookItemCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
