/*
 * Gives typed access to the frame of bbase_fragment_base, the single id-bearing view this binding
 * exposes. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default
 * one. Only the forms taking a component are marked deprecated, yet they still do the work for the
 * others.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding for bbase_fragment_base: the frame that holds a fragment's own layout.
 */
public abstract class BbaseFragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout contentRoot;

  public BbaseFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzFrameLayout contentRoot) {
    // _localFieldCount goes to the base class, which keeps one listener slot per observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_fragment_base, null, false, component);
  }

  public static BbaseFragmentBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent at once; either way, the parent shapes the
    // root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_fragment_base, parent, attachToParent, component);
  }

  @Deprecated
  public static BbaseFragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseFragmentBaseBinding)bind(component, view, R.layout.bbase_fragment_base);
  }
}
