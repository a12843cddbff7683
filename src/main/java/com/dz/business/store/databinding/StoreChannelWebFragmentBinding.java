/*
 * Gives typed access to two views of the store_channel_web_fragment layout: a SmartRefreshLayout
 * and a StatusComponent. Instances come from bind on an existing root or from an inflate overload.
 * Each overload delegates to the base class's bind or inflateInternal with this layout's id and
 * casts the result to this type. Both fields are final and set in the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StoreChannelWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusComponent statusCom;

  /**
   * _localFieldCount goes unchanged to the base class; the subclass shown passes 0.
   */
  public StoreChannelWebFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, StatusComponent statusCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.statusCom = statusCom;
  }

  /**
   * Adds the default component; the view must be the root of store_channel_web_fragment.
   */
  public static StoreChannelWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static StoreChannelWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreChannelWebFragmentBinding)bind(component, view, R.layout.store_channel_web_fragment);
  }

  @Deprecated
  @NonNull
  public static StoreChannelWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreChannelWebFragmentBinding)inflateInternal(inflater, R.layout.store_channel_web_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout params stay unset until it is attached.
   */
  @NonNull
  public static StoreChannelWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout with no parent, using the supplied component.
   */
  @Deprecated
  @NonNull
  public static StoreChannelWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreChannelWebFragmentBinding)inflateInternal(inflater, R.layout.store_channel_web_fragment, null, false, component);
  }
}
