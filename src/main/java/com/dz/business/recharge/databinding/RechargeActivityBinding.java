/*
 * Holds typed references to the thirteen id-bearing views of the recharge_activity layout, so
 * callers reach them without looking views up by id. A caller gets an instance in one of two ways:
 * by inflating the layout through an inflate overload, or by wrapping an already inflated root
 * with bind. Both routes go through DataBindingUtil's default component, and the concrete subclass
 * fills every field in its constructor. The fields are final and set once, so they always point at
 * the views of the one tree this binding was built for.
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

/** Binding for recharge_activity (the views it names by id). */
public abstract class RechargeActivityBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array; each later field takes the next slot, in
   * the order the constructor lists them.
   */
  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRechargeMoneyTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRechargeMoneySubtitle;

  /**
   * This binding only exposes the view; adapters and layout managers for this list and for
   * rvPayWay must be attached by whoever holds the binding.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayTitle;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  @NonNull
  public final com.dz.business.base.recharge.component.RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeTipComp compTipsRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llBottomRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDoPay;

  /**
   * Stores each view exactly as passed. _localFieldCount is how many observable fields the base
   * class watches; the subclass passes 0 because nothing here is observed.
   */
  protected RechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.view.DzTitleBar tvTitle, com.dz.foundation.ui.widget.DzLinearLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvRechargeMoneyTitle, com.dz.foundation.ui.widget.DzTextView tvRechargeMoneySubtitle, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon, com.dz.foundation.ui.widget.DzTextView tvPayWayTitle, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay, com.dz.business.base.recharge.component.RechargeAgreementComp compVipAgreementRoot, com.dz.business.recharge.ui.component.RechargeTipComp compTipsRoot, com.dz.foundation.ui.widget.DzLinearLayout llBottomRoot, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvDoPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.clRoot = clRoot;
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvRechargeMoneySubtitle = tvRechargeMoneySubtitle;
    this.rvMoney = rvMoney;
    this.compCoupon = compCoupon;
    this.tvPayWayTitle = tvPayWayTitle;
    this.rvPayWay = rvPayWay;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.compTipsRoot = compTipsRoot;
    this.llBottomRoot = llBottomRoot;
    this.tvMoney = tvMoney;
    this.tvDoPay = tvDoPay;
  }

  /**
   * Inflates a fresh tree each call. When attachToParent is false, parent only supplies layout
   * params and the caller must add the root itself.
   */
  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_activity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * until it is added somewhere.
   */
  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from recharge_activity. The lookup is keyed by that layout id,
   * so the cast holds only when the view is this layout's root.
   */
  public static RechargeActivityBinding bind(@NonNull View view) {
    return (RechargeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_activity);
  }
}
