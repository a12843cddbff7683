/*
 * Exposes the two id-bearing views of recharge_coupon_comp, a money text and an arrow image, as
 * final fields set once by the concrete subclass. Instances come from the inflate overloads or
 * from bind on an existing root, all through DataBindingUtil's default component.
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

/** Binding for recharge_coupon_comp (the views it names by id). */
public abstract class RechargeCouponCompBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's array; imgArrow takes slot 2.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgArrow;

  /**
   * Stores the two views; the subclass passes 0 as _localFieldCount because nothing is observed.
   */
  protected RechargeCouponCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvCouponMoney, com.dz.foundation.ui.widget.DzImageView imgArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponMoney = tvCouponMoney;
    this.imgArrow = imgArrow;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller must add the
   * root.
   */
  @NonNull
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeCouponCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from recharge_coupon_comp, since the lookup is keyed
   * by that layout id.
   */
  public static RechargeCouponCompBinding bind(@NonNull View view) {
    return (RechargeCouponCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_comp);
  }
}
