/*
 * Abstract binding type for the category_item_comp layout, exposing its two text views as fields.
 * Its static factories either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument forwards to the deprecated overload with DataBindingUtil's
 * default component, and only those deprecated overloads call into ViewDataBinding with the layout
 * resource id.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CategoryItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The two views are
   * stored once here and, being final, are never reassigned.
   */
  public CategoryItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTag, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root whose layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<CategoryItemCompBinding>inflateInternal(inflater, R.layout.category_item_comp, null, false, component);
  }

  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. The returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<CategoryItemCompBinding>inflateInternal(inflater, R.layout.category_item_comp, root, attachToRoot, component);
  }

  public static CategoryItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from category_item_comp. The result of
    // ViewDataBinding.bind is cast to this type.
    return (CategoryItemCompBinding) ViewDataBinding.bind(component, view, R.layout.category_item_comp);
  }
}
