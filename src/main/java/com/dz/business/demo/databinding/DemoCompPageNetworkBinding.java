/*
 * Abstract binding for demo_comp_page_network that exposes seven id-bearing text views of that
 * layout as final fields. The subclass resolves the views and calls the constructor with them in a
 * fixed order. The static inflate overloads create the tree from R.layout.demo_comp_page_network
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Overloads
 * without a component argument delegate with DataBindingUtil.getDefaultComponent(), so one path
 * does the work for each pair.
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
 * Binding of demo_comp_page_network.
 */
public abstract class DemoCompPageNetworkBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvInfo;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRequestStep;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionGet;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionSync;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionQueryIp;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionBookInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * because it observes none.
   */
  public DemoCompPageNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvInfo,
      com.dz.foundation.ui.widget.DzTextView tvRequestStep,
      com.dz.foundation.ui.widget.DzTextView tvAction,
      com.dz.foundation.ui.widget.DzTextView tvActionGet,
      com.dz.foundation.ui.widget.DzTextView tvActionSync,
      com.dz.foundation.ui.widget.DzTextView tvActionQueryIp,
      com.dz.foundation.ui.widget.DzTextView tvActionBookInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvRequestStep = tvRequestStep;
    this.tvAction = tvAction;
    this.tvActionGet = tvActionGet;
    this.tvActionSync = tvActionSync;
    this.tvActionQueryIp = tvActionQueryIp;
    this.tvActionBookInfo = tvActionBookInfo;
  }

  @Deprecated
  @NonNull
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters and the returned binding's root stays detached.
    return ViewDataBinding.<DemoCompPageNetworkBinding>inflateInternal(inflater, R.layout.demo_comp_page_network, root, attachToRoot, component);
  }

  @NonNull
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point for inflating into a parent; it only adds the default component.
    return DemoCompPageNetworkBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoCompPageNetworkBinding>inflateInternal(inflater, R.layout.demo_comp_page_network, null, false, component);
  }

  @NonNull
  public static DemoCompPageNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoCompPageNetworkBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root is expected to be the root of a demo_comp_page_network tree, because the layout id
    // given here selects the binding that is cast to this type.
    return (DemoCompPageNetworkBinding)bind(component, root, R.layout.demo_comp_page_network);
  }

  public static DemoCompPageNetworkBinding bind(@NonNull View root) {
    return DemoCompPageNetworkBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
