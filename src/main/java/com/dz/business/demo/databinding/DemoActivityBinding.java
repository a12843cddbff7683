/*
 * Typed handle for demo_activity whose thirteen DzTextView fields, one per view with an id, are
 * set once by the constructor and never change. Callers get an instance through inflate, which
 * inflates R.layout.demo_activity, or through bind, which wraps an already inflated root. Either
 * way the library asks DataBinderMapperImpl, which checks the root tag and builds
 * DemoActivityBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of demo_activity.
 */
public abstract class DemoActivityBinding extends ViewDataBinding {

  /**
   * The subclass fills these from mapBindings slots 1 to 13 in declaration order; tvActionService
   * comes from slot 1 and tvActionDebugH5 from slot 13.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionService;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionEvent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionKv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionIntent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionComponent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionNetwork;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionList;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDialog;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDb;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvWebview;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvToast;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvShowAlert;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDebugH5;

  /**
   * Parameter order is the contract with DemoActivityBindingImpl, which passes bindings[1] through
   * bindings[13] by position. Because all thirteen share one type, reordering either side would
   * still compile but put views into the wrong fields.
   */
  public DemoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvActionService,
      com.dz.foundation.ui.widget.DzTextView tvActionEvent,
      com.dz.foundation.ui.widget.DzTextView tvActionKv,
      com.dz.foundation.ui.widget.DzTextView tvActionIntent,
      com.dz.foundation.ui.widget.DzTextView tvActionComponent,
      com.dz.foundation.ui.widget.DzTextView tvActionNetwork,
      com.dz.foundation.ui.widget.DzTextView tvActionList,
      com.dz.foundation.ui.widget.DzTextView tvActionDialog,
      com.dz.foundation.ui.widget.DzTextView tvActionDb,
      com.dz.foundation.ui.widget.DzTextView tvWebview,
      com.dz.foundation.ui.widget.DzTextView tvToast,
      com.dz.foundation.ui.widget.DzTextView tvShowAlert,
      com.dz.foundation.ui.widget.DzTextView tvActionDebugH5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionService = tvActionService;
    this.tvActionEvent = tvActionEvent;
    this.tvActionKv = tvActionKv;
    this.tvActionIntent = tvActionIntent;
    this.tvActionComponent = tvActionComponent;
    this.tvActionNetwork = tvActionNetwork;
    this.tvActionList = tvActionList;
    this.tvActionDialog = tvActionDialog;
    this.tvActionDb = tvActionDb;
    this.tvWebview = tvWebview;
    this.tvToast = tvToast;
    this.tvShowAlert = tvShowAlert;
    this.tvActionDebugH5 = tvActionDebugH5;
  }

  /**
   * In this deprecated form, root and attachToRoot go straight to inflateInternal, so with
   * attachToRoot true the inflated views are also added to root.
   */
  @Deprecated
  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoActivityBinding>inflateInternal(inflater, R.layout.demo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoActivityBinding>inflateInternal(inflater, R.layout.demo_activity, null, false, component);
  }

  /**
   * Same as the four-argument form with no parent: the result is not attached, and the root's
   * layout params are not resolved against any parent.
   */
  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoActivityBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast is applied to the mapper's result; a root tagged for another layout throws inside
    // DataBinderMapperImpl before the cast is reached.
    return (DemoActivityBinding)bind(component, root, R.layout.demo_activity);
  }

  public static DemoActivityBinding bind(@NonNull View root) {
    return DemoActivityBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
