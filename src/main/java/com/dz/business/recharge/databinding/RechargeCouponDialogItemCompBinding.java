/*
 * Declares typed, non-null handles on seven views of the coupon item layout, so callers set text
 * and visibility through fields instead of looking views up by id. The static inflate and bind
 * methods build a binding for that layout, or attach one, with the default binding component. A
 * subclass supplies the views in constructor order.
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

/** Binding for recharge_coupon_dialog_item_comp (the views it names by id). */
public abstract class RechargeCouponDialogItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout tvCouponLeftRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout tvCouponRightRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDec;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTime;

  /**
   * The view parameters arrive in the order the subclass reads its mapped slots 1 to 7, so
   * swapping two of the same type would silently swap the fields.
   */
  protected RechargeCouponDialogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout tvCouponLeftRoot, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDes, com.dz.foundation.ui.widget.DzLinearLayout tvCouponRightRoot, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView tvDec, com.dz.foundation.ui.widget.DzTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponLeftRoot = tvCouponLeftRoot;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvCouponRightRoot = tvCouponRightRoot;
    this.tvTitle = tvTitle;
    this.tvDec = tvDec;
    this.tvTime = tvTime;
  }

  /**
   * With a null parent, no layout params are taken from a container and attachToParent has no
   * effect.
   */
  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_dialog_item_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_dialog_item_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a tree inflated from this layout, because the binding is
   * resolved from that layout id.
   */
  public static RechargeCouponDialogItemCompBinding bind(@NonNull View view) {
    return (RechargeCouponDialogItemCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_dialog_item_comp);
  }
}
