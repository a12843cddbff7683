/*
 * Binding type for the category_bottom_brand layout, which exposes no named views, only the root
 * reached through ViewDataBinding. Static factories inflate the layout or bind an existing view.
 * The overloads without a component supply DataBindingUtil's default one and forward to the
 * overloads that take it. Those call inflateInternal or bind with this layout id and cast the
 * result.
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

public abstract class CategoryBottomBrandBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id-mapped views to pass up.
   */
  public CategoryBottomBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static CategoryBottomBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryBottomBrandBinding)bind(component, view, R.layout.category_bottom_brand);
  }

  @Deprecated
  @NonNull
  public static CategoryBottomBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryBottomBrandBinding)inflateInternal(inflater, R.layout.category_bottom_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is added to no view group
   * and gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static CategoryBottomBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryBottomBrandBinding)inflateInternal(inflater, R.layout.category_bottom_brand, null, false, component);
  }

  /**
   * inflate CategoryBottomBrandBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryBottomBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate CategoryBottomBrandBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryBottomBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind CategoryBottomBrandBinding with Application default DataBindingComponent
   */
  public static CategoryBottomBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
