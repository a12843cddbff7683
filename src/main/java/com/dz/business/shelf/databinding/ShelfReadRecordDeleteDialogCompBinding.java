/*
 * Exposes the cancel and determine text views of the delete dialog layout as final fields, and
 * creates the binding from that layout. The constructor takes the views from a concrete binding
 * that has located them. The inflate overloads all go through inflateInternal and the bind
 * overloads through the base bind, each with this layout id. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() on.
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
 * Binding of shelf_read_record_delete_dialog_comp.
 */
public abstract class ShelfReadRecordDeleteDialogCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  /**
   * tvCancel and tvDetermine are both DzTextView, so the compiler cannot catch them being passed
   * the wrong way round.
   */
  public ShelfReadRecordDeleteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvCancel,
      com.dz.foundation.ui.widget.DzTextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type, and inflateInternal returns whichever binding this
    // layout id maps to.
    return ViewDataBinding.<ShelfReadRecordDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfReadRecordDeleteDialogCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ShelfReadRecordDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_dialog_comp, null, false, component);
  }

  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Wraps an already inflated tree of this layout instead of inflating a new one.
    return (ShelfReadRecordDeleteDialogCompBinding)bind(component, root, R.layout.shelf_read_record_delete_dialog_comp);
  }

  public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View root) {
    // Convenience form that picks the default component.
    return ShelfReadRecordDeleteDialogCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
