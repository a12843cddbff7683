/*
 * Holds the tab bar, the coupon rule text and the ViewPager2 of the coupon screen, and gives
 * static factories to inflate R.layout.personal_coupon_activity or bind an already inflated copy.
 * Every overload without a component uses DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin calls ViewDataBinding, which creates the concrete subclass that feeds
 * the mapped views into the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

/**
 * Base type for R.layout.personal_coupon_activity: its views with an id.
 */
public abstract class PersonalCouponActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.view.tabbar.DzTabBar tabBar;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponRole;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * The three views have different types, so a wrong slot in the subclass fails its cast at once.
   * The slots are: tabBar 2, tvCouponRole 1, vp 3.
   */
  protected PersonalCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.view.tabbar.DzTabBar tabBar
      , com.dz.foundation.ui.widget.DzTextView tvCouponRole
      , androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.tvCouponRole = tvCouponRole;
    this.vp = vp;
  }

  /**
   * With attachToRoot true the result is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCouponActivityBinding>inflateInternal(inflater, R.layout.personal_coupon_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view whose XML layout attributes are not turned
    // into parameters.
    return ViewDataBinding.<PersonalCouponActivityBinding>inflateInternal(inflater, R.layout.personal_coupon_activity, null, false, component);
  }

  public static PersonalCouponActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated personal_coupon_activity.
    return (PersonalCouponActivityBinding)bind(component, view, R.layout.personal_coupon_activity);
  }
}
