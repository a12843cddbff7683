/*
 * Base type for the demo_fragment_kvdata binding. It holds the two id'd text views as final fields
 * and offers static factories. Every inflate overload ends in the library's inflateInternal with
 * this layout id, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component pass the library's default component, so callers normally use those.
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
 * Binding of demo_fragment_kvdata.
 */
public abstract class DemoFragmentKvdataBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The two views
   * arrive already cast from the mapped array.
   */
  public DemoFragmentKvdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTitle,
      com.dz.foundation.ui.widget.DzTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
  }

  @Deprecated
  @NonNull
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoFragmentKvdataBinding>inflateInternal(inflater, R.layout.demo_fragment_kvdata, root, attachToRoot, component);
  }

  @NonNull
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoFragmentKvdataBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated standalone, without parent
    // layout params.
    return ViewDataBinding.<DemoFragmentKvdataBinding>inflateInternal(inflater, R.layout.demo_fragment_kvdata, null, false, component);
  }

  @NonNull
  public static DemoFragmentKvdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoFragmentKvdataBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The shared bind returns the general binding type, so this cast holds only for a root
    // inflated from demo_fragment_kvdata.
    return (DemoFragmentKvdataBinding)bind(component, root, R.layout.demo_fragment_kvdata);
  }

  public static DemoFragmentKvdataBinding bind(@NonNull View root) {
    return DemoFragmentKvdataBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
