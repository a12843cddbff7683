/*
 * Base type for the demo_refresh_load_activity binding. It exposes the layout's
 * DzSmartRefreshLayout and DzRecyclerView as final fields and provides static factories. The
 * inflate forms reach the library's inflateInternal with this layout id, and the bind forms wrap
 * an existing view. The two deprecated forms take an explicit component, and the others pass the
 * library's default one.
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
 * Binding of demo_refresh_load_activity.
 */
public abstract class DemoRefreshLoadActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  /**
   * Parameter order is refreshLayout, then rv. The subclass must pass its mapped slots 1 and 2 in
   * that same order, or its casts would not match the parameter types.
   */
  public DemoRefreshLoadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Deprecated
  @NonNull
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoRefreshLoadActivityBinding>inflateInternal(inflater, R.layout.demo_refresh_load_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoRefreshLoadActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<DemoRefreshLoadActivityBinding>inflateInternal(inflater, R.layout.demo_refresh_load_activity, null, false, component);
  }

  @NonNull
  public static DemoRefreshLoadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoRefreshLoadActivityBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DemoRefreshLoadActivityBinding)bind(component, root, R.layout.demo_refresh_load_activity);
  }

  public static DemoRefreshLoadActivityBinding bind(@NonNull View root) {
    // Delegates to the deprecated form with the default component, so both bind paths end in the
    // same shared bind.
    return DemoRefreshLoadActivityBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
