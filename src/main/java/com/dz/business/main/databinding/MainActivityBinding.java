/*
 * Abstract binding for the main_activity layout, exposing its bottom bar and ViewPager2 as final
 * fields set once in the constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.main_activity, filling a missing component with
 * DataBindingUtil.getDefaultComponent; bind wraps an already inflated view. The concrete instance
 * comes back through the module's mapper, which builds MainActivityBindingImpl after checking the
 * root view tag.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.main.R;
import com.dz.foundation.ui.view.navigation.BottomBarLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarLayout bottomBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments arrive in the same order the subclass casts them out of its bindings array.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarLayout bottomBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
