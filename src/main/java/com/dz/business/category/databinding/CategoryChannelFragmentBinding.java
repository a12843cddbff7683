/*
 * Gives typed access to the category_channel_fragment layout's tab bar, refresh layout and
 * recycler view. Static factories either inflate that layout or bind an existing view. The
 * overloads lacking a component pass DataBindingUtil's default component on to those taking one.
 * Those call ViewDataBinding's inflateInternal or bind with this layout id and cast the result to
 * this type.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.category.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

public abstract class CategoryChannelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTabBar tabView;

  /**
   * Arguments come in field order (refresh layout, rv, tab bar); the concrete binding supplies
   * them from slots 2, 3 and 1 of its bindings array.
   */
  public CategoryChannelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzSmartRefreshLayout refreshLayout, DzRecyclerView rv,
      DzTabBar tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tabView = tabView;
  }

  /**
   * The component is an untyped Object passed straight through to ViewDataBinding.bind along with
   * this layout id.
   */
  @Deprecated
  public static CategoryChannelFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryChannelFragmentBinding)bind(component, view, R.layout.category_channel_fragment);
  }

  @Deprecated
  @NonNull
  public static CategoryChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryChannelFragmentBinding)inflateInternal(inflater, R.layout.category_channel_fragment, root, attachToRoot, component);
  }

  /**
   * Works like the four-argument inflate with a null parent and attachToRoot false, so the view is
   * detached and gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static CategoryChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryChannelFragmentBinding)inflateInternal(inflater, R.layout.category_channel_fragment, null, false, component);
  }

  /**
   * inflate CategoryChannelFragmentBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate CategoryChannelFragmentBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind CategoryChannelFragmentBinding with Application default DataBindingComponent
   */
  public static CategoryChannelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
