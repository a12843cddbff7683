/*
 * Inflates or attaches the teen-mode home layout and exposes its ViewPager2 and bottom bar as
 * final fields. The inflate overloads narrow down to ViewDataBinding.inflateInternal with this
 * layout id, filling in the default binding component when none is given. The bind overloads do
 * the same for an existing tree. The subclass maps the views and passes them to the constructor,
 * bottom bar first.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_mode_activity: the teen-mode home: its pages and the bottom bar.
 */
public abstract class TeenagerModeActivityBinding extends ViewDataBinding {
  /**
   * Set from slot 2 of the mapped views, which holds the view with id bottom_bar.
   */
  @NonNull
  public final com.dz.foundation.ui.view.navigation.BottomBarLayout bottomBar;

  /**
   * Set from slot 1, which holds the view with id view_pager. The constructor takes it after
   * bottomBar even though its slot is lower.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The view parameters follow this order, not slot order; a caller must keep the types matched.
   */
  public TeenagerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.navigation.BottomBarLayout bottomBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_mode_activity, null, false, component);
  }

  public static TeenagerModeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_mode_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerModeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view rooted in teenager_mode_activity.
    return (TeenagerModeActivityBinding)bind(component, view, R.layout.teenager_mode_activity);
  }
}
