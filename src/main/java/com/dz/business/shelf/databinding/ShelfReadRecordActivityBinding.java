/*
 * Declares typed handles on the views of the read record layout, so callers can reach them without
 * lookups: the title area, the title bar, the edit text, the refresh layout, the list and the
 * delete component. The fields are final and are filled once by the constructor, which a concrete
 * binding calls with views it has already found. The static inflate and bind methods create that
 * binding from the layout, and use the default component when none is given.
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
 * Binding of shelf_read_record_activity.
 */
public abstract class ShelfReadRecordActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clTitle;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final com.dz.business.shelf.ui.component.ReadRecordDeleteComp readRecordDelete;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvEdit;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * Each view parameter has its own type, so passing views in the wrong position fails to compile
   * rather than binding the wrong view.
   */
  public ShelfReadRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clTitle,
      com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout,
      com.dz.business.shelf.ui.component.ReadRecordDeleteComp readRecordDelete,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rv,
      com.dz.foundation.ui.widget.DzTextView tvEdit,
      com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.dzRefreshLayout = dzRefreshLayout;
    this.readRecordDelete = readRecordDelete;
    this.rv = rv;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from this path comes from
    // shelf_read_record_activity.
    return ViewDataBinding.<ShelfReadRecordActivityBinding>inflateInternal(inflater, R.layout.shelf_read_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need no DataBindingComponent.
    return ShelfReadRecordActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ShelfReadRecordActivityBinding>inflateInternal(inflater, R.layout.shelf_read_record_activity, null, false, component);
  }

  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfReadRecordActivityBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Expects root to be the top of a tree inflated from this layout; the cast assumes the binding
    // made for that layout id is this type.
    return (ShelfReadRecordActivityBinding)bind(component, root, R.layout.shelf_read_record_activity);
  }

  public static ShelfReadRecordActivityBinding bind(@NonNull View root) {
    return ShelfReadRecordActivityBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
