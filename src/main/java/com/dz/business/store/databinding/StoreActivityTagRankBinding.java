/*
 * Holds typed references to the tag rank screen's title bar, refresh layout and recycler view, and
 * gives static bind and inflate entry points for the store_activity_tag_rank layout. Each overload
 * without a component argument forwards to one that takes DataBindingUtil's default component.
 * Those overloads end in the base class's bind or inflateInternal, whose result is cast to this
 * type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreActivityTagRankBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * The constructor only stores the views it is handed; the subclass is what finds them in the
   * inflated tree.
   */
  public StoreActivityTagRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rv, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  public static StoreActivityTagRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreActivityTagRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityTagRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view, so the cast assumes the view came from
    // store_activity_tag_rank.
    return (StoreActivityTagRankBinding)bind(component, view, R.layout.store_activity_tag_rank);
  }

  @Deprecated
  @NonNull
  public static StoreActivityTagRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreActivityTagRankBinding)inflateInternal(inflater, R.layout.store_activity_tag_rank, root, attachToRoot, component);
  }

  @NonNull
  public static StoreActivityTagRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreActivityTagRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its
    // layout params are not generated from a parent.
    return (StoreActivityTagRankBinding)inflateInternal(inflater, R.layout.store_activity_tag_rank, null, false, component);
  }
}
