/*
 * Typed handle for demo_comp_item_list holding one text view, tvTitle. The inflate variants
 * inflate R.layout.demo_comp_item_list, and bind wraps an already inflated root. Both reach
 * DataBinderMapperImpl, which requires the tag "layout/demo_comp_item_list_0" before building
 * DemoCompItemListBindingImpl.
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
 * Binding of demo_comp_item_list.
 */
public abstract class DemoCompItemListBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Receives the view from the subclass's bindings[1]; the base class gets the local field count,
   * which the subclass passes as 0.
   */
  public DemoCompItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static DemoCompItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoCompItemListBinding>inflateInternal(inflater, R.layout.demo_comp_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DemoCompItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoCompItemListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoCompItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoCompItemListBinding>inflateInternal(inflater, R.layout.demo_comp_item_list, null, false, component);
  }

  @NonNull
  public static DemoCompItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoCompItemListBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DemoCompItemListBinding)bind(component, root, R.layout.demo_comp_item_list);
  }

  /**
   * Uses the default component; it fails in the mapper when the root was inflated from another
   * layout.
   */
  public static DemoCompItemListBinding bind(@NonNull View root) {
    return DemoCompItemListBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
