/*
 * Holds typed handles to the two text views of the read record delete component, tvCheck and
 * tvDelete, and offers the static ways to get them. Each inflate overload resolves to
 * inflateInternal with this layout id, and each bind overload resolves to the base bind with it.
 * The default component is filled in when the caller gives none, and a concrete binding then calls
 * the constructor with the views it found.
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
 * Binding of shelf_read_record_delete_comp.
 */
public abstract class ShelfReadRecordDeleteCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCheck;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDelete;

  /**
   * Both views share one type, so a subclass that swaps them still compiles but stores each view
   * under the other field; position alone decides which is which.
   */
  public ShelfReadRecordDeleteCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvCheck,
      com.dz.foundation.ui.widget.DzTextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when root is non-null and attachToRoot is true; otherwise a
    // given root only supplies layout params.
    return ViewDataBinding.<ShelfReadRecordDeleteCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfReadRecordDeleteCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached for the caller to add.
    return ViewDataBinding.<ShelfReadRecordDeleteCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_comp, null, false, component);
  }

  @NonNull
  public static ShelfReadRecordDeleteCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfReadRecordDeleteCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (ShelfReadRecordDeleteCompBinding)bind(component, root, R.layout.shelf_read_record_delete_comp);
  }

  public static ShelfReadRecordDeleteCompBinding bind(@NonNull View root) {
    return ShelfReadRecordDeleteCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
