/*
 * Holds typed references to seven views of the store_fragment layout: a root constraint layout, a
 * top bar with a tab bar and cover image, a search area and a ViewPager2. Callers get a binding
 * from the static bind or inflate methods. Those either attach to a view already inflated from
 * store_fragment or inflate it, and they use DataBindingUtil's default component unless one is
 * given. The subclass locates each view and supplies it through the constructor, so the fields are
 * set once and never change. The binding holds no variables, so it only gives access to views.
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
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;

public abstract class StoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivGoSearch;

  @NonNull
  public final DzRelativeLayout rlSearchRoot;

  @NonNull
  public final DzConstraintLayout rootLayout;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzImageView tabCoverView;

  @NonNull
  public final DzLinearLayout top;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Takes views in field order rather than by the slots in which they are found. tabCoverView and
   * ivGoSearch are both DzImageView, so swapping their slots would compile and run without a cast
   * error.
   */
  public StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivGoSearch, DzRelativeLayout rlSearchRoot, DzConstraintLayout rootLayout,
      DzTabBar tabBar, DzImageView tabCoverView, DzLinearLayout top, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoSearch = ivGoSearch;
    this.rlSearchRoot = rlSearchRoot;
    this.rootLayout = rootLayout;
    this.tabBar = tabBar;
    this.tabCoverView = tabCoverView;
    this.top = top;
    this.vp = vp;
  }

  public static StoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever ViewDataBinding returns for the store_fragment layout id; the view must come
    // from that layout for the cast to hold.
    return (StoreFragmentBinding)bind(bindingComponent, view, R.layout.store_fragment);
  }

  @Deprecated
  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreFragmentBinding)inflateInternal(inflater, R.layout.store_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (StoreFragmentBinding)inflateInternal(inflater, R.layout.store_fragment, null, false, bindingComponent);
  }
}
