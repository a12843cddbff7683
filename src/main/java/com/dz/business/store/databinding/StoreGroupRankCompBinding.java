/*
 * Typed entry points for the store_group_rank_comp layout, exposing a book grid, a linear layout,
 * a tab bar, an action text and a ViewPager2 as final fields. The constructor stores them without
 * checks. The short bind and inflate overloads forward DataBindingUtil's default component to the
 * deprecated overloads. Those bind an existing view or inflate by this layout's id via
 * ViewDataBinding.inflateInternal.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookStyleGrid1X2Comp;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreGroupRankCompBinding extends ViewDataBinding {
  @NonNull
  public final BookStyleGrid1X2Comp bookComp;

  @NonNull
  public final DzLinearLayout llTab;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Views are stored as given. The fields are annotated non-null, so a caller must not pass null
   * for any of them.
   */
  public StoreGroupRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookStyleGrid1X2Comp bookComp, DzLinearLayout llTab, DzTabBar tabBar, DzTextView tvAction,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookComp = bookComp;
    this.llTab = llTab;
    this.tabBar = tabBar;
    this.tvAction = tvAction;
    this.viewPage = viewPage;
  }

  /**
   * Works on a view already inflated from store_group_rank_comp. The layout id passed down selects
   * which binding is built for it.
   */
  public static StoreGroupRankCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupRankCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreGroupRankCompBinding)bind(component, view, R.layout.store_group_rank_comp);
  }

  @Deprecated
  @NonNull
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreGroupRankCompBinding)ViewDataBinding.<StoreGroupRankCompBinding>inflateInternal(inflater, R.layout.store_group_rank_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component, which may be null, replaces the default one. Root is null and
   * attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static StoreGroupRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreGroupRankCompBinding)ViewDataBinding.<StoreGroupRankCompBinding>inflateInternal(inflater, R.layout.store_group_rank_comp, null, false, component);
  }
}
