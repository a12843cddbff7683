/*
 * Abstract binding for the demo_comp_page layout that exposes its single id-bearing view, tvTitle,
 * as a final field. The inflate overloads inflate R.layout.demo_comp_page through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view tree that was
 * already inflated from that layout. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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
 * Binding of demo_comp_page.
 */
public abstract class DemoCompPageBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The concrete subclass finds tvTitle in the tree and then calls this constructor, so the field
   * is assigned once here and never changes.
   */
  public DemoCompPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static DemoCompPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoCompPageBinding>inflateInternal(inflater, R.layout.demo_comp_page, root, attachToRoot, component);
  }

  @NonNull
  public static DemoCompPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoCompPageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoCompPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoCompPageBinding>inflateInternal(inflater, R.layout.demo_comp_page, null, false, component);
  }

  @NonNull
  public static DemoCompPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoCompPageBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must be the root of a demo_comp_page tree, because the binding is chosen by that layout
    // id and the result is cast to this type.
    return (DemoCompPageBinding)bind(component, root, R.layout.demo_comp_page);
  }

  public static DemoCompPageBinding bind(@NonNull View root) {
    return DemoCompPageBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
