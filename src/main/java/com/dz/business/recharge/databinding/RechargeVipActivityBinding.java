/*
 * Names the views of recharge_vip_activity that the VIP page drives: title bar, user info, the two
 * recycler lists, coupon, agreement, rule text and the bottom pay row. The subclass constructor
 * fills these final fields once, and RechargeVipActivity reads them as mViewBinding to bind
 * view-model data and listeners. Inflation and bind go through the default binding component.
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

/** Binding for recharge_vip_activity (the views it names by id). */
public abstract class RechargeVipActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * RechargeVipActivity feeds it VIP data and, once loaded, the rule data.
   */
  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeVipUserInfoComp compUserInfo;

  /**
   * Holds the money gears; the activity clears and refills it on every VIP data load.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayTitle;

  /**
   * Pay-way list, rebuilt together with rvMoney; both lists go to the view model on every tap.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  /**
   * Its agreementSelect flag decides whether a tap on tvDoPay pays or shows a toast.
   */
  @NonNull
  public final com.dz.business.base.recharge.component.RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRule;

  /**
   * The activity sets it visible only after VIP data has arrived.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llBottomRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  /**
   * The activity attaches its pay action here through setDebounceClickListener with 2000 ms.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDoPay;

  protected RechargeVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.view.DzTitleBar tvTitle, com.dz.business.recharge.ui.component.RechargeVipUserInfoComp compUserInfo, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon, com.dz.foundation.ui.widget.DzTextView tvPayWayTitle, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay, com.dz.business.base.recharge.component.RechargeAgreementComp compVipAgreementRoot, com.dz.foundation.ui.widget.DzTextView tvRule, com.dz.foundation.ui.widget.DzLinearLayout llBottomRoot, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvDoPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.compUserInfo = compUserInfo;
    this.rvMoney = rvMoney;
    this.compCoupon = compCoupon;
    this.tvPayWayTitle = tvPayWayTitle;
    this.rvPayWay = rvPayWay;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.tvRule = tvRule;
    this.llBottomRoot = llBottomRoot;
    this.tvMoney = tvMoney;
    this.tvDoPay = tvDoPay;
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent or only given layout params from
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_activity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipActivityBinding bind(@NonNull View view) {
    return (RechargeVipActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_activity);
  }
}
