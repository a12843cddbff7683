/*
 * Exposes the eight mapped views of the shelf_delete_dialog_comp layout as non-null final fields.
 * It also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind, both with R.layout.shelf_delete_dialog_comp, so the data
 * binding library picks the concrete subclass that fills the fields from the layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ShelfDeleteDialogCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzCheckBox checkBox;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout contentRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlCheck;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewLine;

  /**
   * Only subclasses fill the fields. The parameter order fixes which mapped view each field
   * receives, so it must match the order of the casts in the subclass constructor.
   */
  public ShelfDeleteDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dz.foundation.ui.widget.DzCheckBox checkBox,
      com.dz.foundation.ui.widget.DzConstraintLayout contentRoot,
      com.dz.foundation.ui.widget.DzRelativeLayout rlCheck,
      com.dz.foundation.ui.widget.DzTextView tvCancel,
      com.dz.foundation.ui.widget.DzTextView tvContent,
      com.dz.foundation.ui.widget.DzTextView tvDetermine,
      com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contentRoot = contentRoot;
    this.rlCheck = rlCheck;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root leaves them unset.
    return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_delete_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the library default, which is null unless one was
    // registered.
    return ShelfDeleteDialogCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a view tree
    // itself.
    return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_delete_dialog_comp, null, false, component);
  }

  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfDeleteDialogCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must be the top view of an inflated shelf_delete_dialog_comp layout; the cast assumes
    // the library returns a binding for that layout.
    return (ShelfDeleteDialogCompBinding)bind(component, root, R.layout.shelf_delete_dialog_comp);
  }

  public static ShelfDeleteDialogCompBinding bind(@NonNull View root) {
    return ShelfDeleteDialogCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
