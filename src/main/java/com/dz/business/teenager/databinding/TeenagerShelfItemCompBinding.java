/*
 * Holds the views of one shelf book as final fields, and offers static factories that either
 * inflate teenager_shelf_item_comp or bind a view inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to a deprecated overload, which alone calls into
 * ViewDataBinding with this layout id. The concrete subclass supplies the views through the
 * constructor.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_shelf_item_comp: one book of the teen-mode shelf.
 */
public abstract class TeenagerShelfItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCover;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRole0;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRole1;

  /**
   * Parameters run ivCover, tvName, tvRole0, tvRole1. The subclass passes slots 1 to 4 in that
   * same order.
   */
  public TeenagerShelfItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivCover, com.dz.foundation.ui.widget.DzTextView tvName, com.dz.foundation.ui.widget.DzTextView tvRole0, com.dz.foundation.ui.widget.DzTextView tvRole1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvRole0 = tvRole0;
    this.tvRole1 = tvRole1;
  }

  @NonNull
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. The parent and attach flag reach inflateInternal unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root's layout parameters unresolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_shelf_item_comp, null, false, component);
  }

  public static TeenagerShelfItemCompBinding bind(@NonNull View view) {
    // Binds a view that was already inflated. The result is not declared @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerShelfItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This overload is the only inflate path that passes the caller's parent and attach flag on to
    // ViewDataBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_shelf_item_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerShelfItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper looks up the binding by layout id. The cast assumes the view came from
    // teenager_shelf_item_comp.
    return (TeenagerShelfItemCompBinding)bind(component, view, R.layout.teenager_shelf_item_comp);
  }
}
