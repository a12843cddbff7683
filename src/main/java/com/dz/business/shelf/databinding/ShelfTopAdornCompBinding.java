/*
 * Holds the tvEdit handle for the top adorn layout, along with the static factories that produce
 * the binding. The constructor only stores the view that a concrete binding found. inflate ends in
 * inflateInternal and bind in the base bind, both keyed on this layout id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * The edit entry above the shelf list; tvEdit starts edit mode.
 */
public abstract class ShelfTopAdornCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvEdit;

  public ShelfTopAdornCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfTopAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal returns.
    return ViewDataBinding.<ShelfTopAdornCompBinding>inflateInternal(inflater, R.layout.shelf_top_adorn_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfTopAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfTopAdornCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfTopAdornCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ShelfTopAdornCompBinding>inflateInternal(inflater, R.layout.shelf_top_adorn_comp, null, false, component);
  }

  @NonNull
  public static ShelfTopAdornCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfTopAdornCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must come from this layout for the cast to hold.
    return (ShelfTopAdornCompBinding)bind(component, root, R.layout.shelf_top_adorn_comp);
  }

  public static ShelfTopAdornCompBinding bind(@NonNull View root) {
    // Supplies the default component for callers that have none.
    return ShelfTopAdornCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
