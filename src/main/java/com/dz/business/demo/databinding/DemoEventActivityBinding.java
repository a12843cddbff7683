/*
 * Abstract binding for demo_event_activity that exposes four views of that layout as final fields:
 * three DzTextView instances and an InfoComp, compInfo. The subclass supplies them through the
 * constructor in a fixed order. The inflate overloads create the tree from
 * R.layout.demo_event_activity through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing tree. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to the form that takes one.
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
 * Binding of demo_event_activity.
 */
public abstract class DemoEventActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.business.demo.ui.component.InfoComp compInfo;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionSetResult;

  /**
   * compInfo sits second, between tvTitle and tvAction; the three text views share a type, so only
   * their order tells them apart.
   */
  public DemoEventActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTitle,
      com.dz.business.demo.ui.component.InfoComp compInfo,
      com.dz.foundation.ui.widget.DzTextView tvAction,
      com.dz.foundation.ui.widget.DzTextView tvActionSetResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.compInfo = compInfo;
    this.tvAction = tvAction;
    this.tvActionSetResult = tvActionSetResult;
  }

  @Deprecated
  @NonNull
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, the binding's root is returned
    // unattached.
    return ViewDataBinding.<DemoEventActivityBinding>inflateInternal(inflater, R.layout.demo_event_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoEventActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoEventActivityBinding>inflateInternal(inflater, R.layout.demo_event_activity, null, false, component);
  }

  @NonNull
  public static DemoEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoEventActivityBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Expects root to be the top of a demo_event_activity tree, since the result is cast to this
    // type.
    return (DemoEventActivityBinding)bind(component, root, R.layout.demo_event_activity);
  }

  public static DemoEventActivityBinding bind(@NonNull View root) {
    return DemoEventActivityBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
