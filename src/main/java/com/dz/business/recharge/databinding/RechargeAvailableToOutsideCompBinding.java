/*
 * Gives typed, final references to the seven id-bearing views of
 * recharge_available_to_outside_comp, set once by the concrete subclass. Callers obtain an
 * instance by inflating through an inflate overload or by wrapping an existing root with bind, in
 * every case through DataBindingUtil's default component. The layout carries a money list, a
 * coupon component and a pay-way list, but the binding fills none of them; their contents come
 * from whoever holds it.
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

/** Binding for recharge_available_to_outside_comp (the views it names by id). */
public abstract class RechargeAvailableToOutsideCompBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array; each later field takes the next slot in
   * declaration order.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRechargeMoneyTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgArrow;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

  @NonNull
  public final com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayTitle;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

  /**
   * Only stores what it receives; the subclass passes 0 for _localFieldCount because no observable
   * field is watched.
   */
  protected RechargeAvailableToOutsideCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvRechargeMoneyTitle, com.dz.foundation.ui.widget.DzTextView tvMore, com.dz.foundation.ui.widget.DzImageView imgArrow, com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney, com.dz.business.recharge.ui.component.RechargeCouponComp compCoupon, com.dz.foundation.ui.widget.DzTextView tvPayWayTitle, com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvMore = tvMore;
    this.imgArrow = imgArrow;
    this.rvMoney = rvMoney;
    this.compCoupon = compCoupon;
    this.tvPayWayTitle = tvPayWayTitle;
    this.rvPayWay = rvPayWay;
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only shapes the
   * layout params.
   */
  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_available_to_outside_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params are not applied until the root is added somewhere.
   */
  @NonNull
  public static RechargeAvailableToOutsideCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_available_to_outside_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for an existing root; the cast relies on the view being this
   * layout's root.
   */
  public static RechargeAvailableToOutsideCompBinding bind(@NonNull View view) {
    return (RechargeAvailableToOutsideCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_available_to_outside_comp);
  }
}
