/*
 * Holds typed references to the thirteen named views of the store_fragment_rank layout, set once
 * through the constructor. These include an app bar inside a coordinator layout, two smart refresh
 * layouts, two recycler views, three status components, a top component and several plain views.
 * Static bind methods attach to a view already inflated from store_fragment_rank. Static inflate
 * methods create one, with or without a parent. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with the layout id and cast the result. The binding has no variables; it only
 * gives access to views.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.RankBookTopComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StoreFragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StatusComponent innerStatusCom;

  @NonNull
  public final DzSmartRefreshLayout loadLayout;

  @NonNull
  public final StatusComponent outStatusCom;

  @NonNull
  public final StatusComponent outSubStatusCom;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rvLeftTab;

  @NonNull
  public final DzRecyclerView rvRankList;

  @NonNull
  public final DzFrameLayout storeDzframelayout;

  @NonNull
  public final RankBookTopComp storeRankTopComp;

  @NonNull
  public final DzView topView;

  /**
   * Typed as a plain View, so any view under this id passes the cast in the subclass.
   */
  @NonNull
  public final View vLeftCover;

  /**
   * Parameters come in field order, which is alphabetical, not in the order the subclass finds the
   * views. Several pairs share a type: loadLayout and refreshLayout, rvLeftTab and rvRankList, and
   * the three StatusComponent views. A wrong index for one of them would compile, pass the cast
   * and point the field at the wrong view. Each argument goes straight into the field of the same
   * name.
   */
  public StoreFragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, StatusComponent innerStatusCom,
      DzSmartRefreshLayout loadLayout, StatusComponent outStatusCom,
      StatusComponent outSubStatusCom, DzSmartRefreshLayout refreshLayout,
      DzRecyclerView rvLeftTab, DzRecyclerView rvRankList, DzFrameLayout storeDzframelayout,
      RankBookTopComp storeRankTopComp, DzView topView, View vLeftCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.innerStatusCom = innerStatusCom;
    this.loadLayout = loadLayout;
    this.outStatusCom = outStatusCom;
    this.outSubStatusCom = outSubStatusCom;
    this.refreshLayout = refreshLayout;
    this.rvLeftTab = rvLeftTab;
    this.rvRankList = rvRankList;
    this.storeDzframelayout = storeDzframelayout;
    this.storeRankTopComp = storeRankTopComp;
    this.topView = topView;
    this.vLeftCover = vLeftCover;
  }

  public static StoreFragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentRankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must have been inflated from store_fragment_rank, since the layout id
    // selects the binding class that this cast expects.
    return (StoreFragmentRankBinding)bind(bindingComponent, view, R.layout.store_fragment_rank);
  }

  @Deprecated
  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return (StoreFragmentRankBinding)inflateInternal(inflater, R.layout.store_fragment_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller must place getRoot() into a
    // container itself.
    return (StoreFragmentRankBinding)inflateInternal(inflater, R.layout.store_fragment_rank, null, false, bindingComponent);
  }
}
