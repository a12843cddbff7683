/*
 * Base type for the demo_list_view_activity binding, holding its single id'd view, the
 * DzRecyclerView rv, and offering static factories. Each inflate form ends in the library's
 * inflateInternal with this layout id, and each bind form ends in the shared bind. Forms without a
 * component pass the library's default.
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
 * Binding of demo_list_view_activity.
 */
public abstract class DemoListViewActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  /**
   * rv is stored as given. The subclass supplies it from slot 1 of the mapped view array and
   * passes 0 observed fields.
   */
  public DemoListViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @Deprecated
  @NonNull
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<DemoListViewActivityBinding>inflateInternal(inflater, R.layout.demo_list_view_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoListViewActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoListViewActivityBinding>inflateInternal(inflater, R.layout.demo_list_view_activity, null, false, component);
  }

  @NonNull
  public static DemoListViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoListViewActivityBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast is needed because the shared bind returns the general binding type. It holds only
    // for a root of demo_list_view_activity.
    return (DemoListViewActivityBinding)bind(component, root, R.layout.demo_list_view_activity);
  }

  public static DemoListViewActivityBinding bind(@NonNull View root) {
    return DemoListViewActivityBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
