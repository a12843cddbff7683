/*
 * Abstract binding for demo_debug_h5_activity that exposes the edit text etInput and the text view
 * tvActionDebugH5 as final fields. The static inflate overloads build the tree from
 * R.layout.demo_debug_h5_activity via ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing tree. Each overload that lacks a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated counterpart.
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.R;

/**
 * Binding of demo_debug_h5_activity.
 */
public abstract class DemoDebugH5ActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzEditText etInput;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDebugH5;

  /**
   * etInput comes first; the subclass casts bindings[1] to DzEditText for it and bindings[2] to
   * DzTextView for tvActionDebugH5.
   */
  public DemoDebugH5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzEditText etInput,
      com.dz.foundation.ui.widget.DzTextView tvActionDebugH5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvActionDebugH5 = tvActionDebugH5;
  }

  @Deprecated
  @NonNull
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoDebugH5ActivityBinding>inflateInternal(inflater, R.layout.demo_debug_h5_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoDebugH5ActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller decides where the
    // root view goes.
    return ViewDataBinding.<DemoDebugH5ActivityBinding>inflateInternal(inflater, R.layout.demo_debug_h5_activity, null, false, component);
  }

  @NonNull
  public static DemoDebugH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoDebugH5ActivityBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast to this type holds only when root was inflated from demo_debug_h5_activity.
    return (DemoDebugH5ActivityBinding)bind(component, root, R.layout.demo_debug_h5_activity);
  }

  public static DemoDebugH5ActivityBinding bind(@NonNull View root) {
    return DemoDebugH5ActivityBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
