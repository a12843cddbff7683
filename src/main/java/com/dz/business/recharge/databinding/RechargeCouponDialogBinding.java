/*
 * Gives typed, final references to the eight id-bearing views of recharge_coupon_dialog: a tab
 * bar, a pager, two image buttons, tip and confirm texts, and loading and confirm containers. The
 * concrete subclass fills them once. Callers get an instance from the inflate overloads or from
 * bind on an existing root, all through DataBindingUtil's default component, and they must supply
 * the pager's adapter and any tab wiring themselves.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

/** Binding for recharge_coupon_dialog (the views it names by id). */
public abstract class RechargeCouponDialogBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's array; the rest follow in declaration order up to tvOk in
   * slot 8.
   */
  @NonNull
  public final com.dz.foundation.ui.view.tabbar.DzTabBar tabBar;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgCouponRuleTip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgCouponClose;

  /**
   * A ViewPager2 cannot show pages until an adapter is set, and this binding never sets one.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSelectCouponTip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llLoadingRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlOkRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOk;

  /**
   * Stores each view as given; the subclass passes 0 for _localFieldCount since no field is
   * observed.
   */
  protected RechargeCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.tabbar.DzTabBar tabBar, com.dz.foundation.ui.widget.DzImageView imgCouponRuleTip, com.dz.foundation.ui.widget.DzImageView imgCouponClose, androidx.viewpager2.widget.ViewPager2 vpContent, com.dz.foundation.ui.widget.DzTextView tvSelectCouponTip, com.dz.foundation.ui.widget.DzLinearLayout llLoadingRoot, com.dz.foundation.ui.widget.DzRelativeLayout rlOkRoot, com.dz.foundation.ui.widget.DzTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = tabBar;
    this.imgCouponRuleTip = imgCouponRuleTip;
    this.imgCouponClose = imgCouponClose;
    this.vpContent = vpContent;
    this.tvSelectCouponTip = tvSelectCouponTip;
    this.llLoadingRoot = llLoadingRoot;
    this.rlOkRoot = rlOkRoot;
    this.tvOk = tvOk;
  }

  /**
   * With attachToParent true the root is added to parent; otherwise parent only shapes the layout
   * params.
   */
  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params are not applied until the root is added.
   */
  @NonNull
  public static RechargeCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of recharge_coupon_dialog.
   */
  public static RechargeCouponDialogBinding bind(@NonNull View view) {
    return (RechargeCouponDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_dialog);
  }
}
