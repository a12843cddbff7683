/*
 * Gives typed access to three views of the store_channel_fragment layout: a DzLinearLayout, a
 * DzSmartRefreshLayout and a DzRecyclerView. A caller obtains it through bind on an inflated root
 * or through an inflate overload. All of these reach the base class with the layout id
 * store_channel_fragment and cast the result to this type. The layout's root view is not exposed
 * as a field here.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreChannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout llBackTop;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * Stores the three views once; _localFieldCount is passed straight to the base class, and the
   * subclass shown passes 0.
   */
  public StoreChannelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout llBackTop, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackTop = llBackTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Falls back to DataBindingUtil's default component; the view must be this layout's root.
   */
  public static StoreChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * params.
   */
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChannelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreChannelFragmentBinding)bind(component, view, R.layout.store_channel_fragment);
  }

  @Deprecated
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates store_channel_fragment under the optional parent with the given component and casts
    // the result.
    return (StoreChannelFragmentBinding)inflateInternal(inflater, R.layout.store_channel_fragment, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned root has no container layout params.
   */
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreChannelFragmentBinding)inflateInternal(inflater, R.layout.store_channel_fragment, null, false, component);
  }
}
