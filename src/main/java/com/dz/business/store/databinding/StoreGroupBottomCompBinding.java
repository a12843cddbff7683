/*
 * Typed entry points for the store_group_bottom_comp layout, which exposes no child views beyond
 * the root kept by the base class. The short bind and inflate overloads fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take a component explicitly.
 * Those either bind an existing view by this layout's id or inflate the layout through
 * ViewDataBinding.inflateInternal.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public abstract class StoreGroupBottomCompBinding extends ViewDataBinding {
  /**
   * StoreGroupBottomCompBindingImpl passes 0 for _localFieldCount, so this binding watches no
   * observable fields.
   */
  public StoreGroupBottomCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must come from an inflated store_group_bottom_comp layout, because the lookup below
   * is made by that layout id.
   */
  public static StoreGroupBottomCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is handed to the binding in place of the default one.
   */
  @Deprecated
  public static StoreGroupBottomCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreGroupBottomCompBinding)bind(component, view, R.layout.store_group_bottom_comp);
  }

  @Deprecated
  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreGroupBottomCompBinding)ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, R.layout.store_group_bottom_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreGroupBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreGroupBottomCompBinding)ViewDataBinding.<StoreGroupBottomCompBinding>inflateInternal(inflater, R.layout.store_group_bottom_comp, null, false, component);
  }
}
