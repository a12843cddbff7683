/*
 * Exposes the views of one VIP money block from recharge_vip_money_block_comp, including the root
 * constraint layout as clRoot. A caller fills the title, price, unit, description, corner and
 * bottom text through these fields. The subclass constructor sets the final fields once, and
 * inflate and bind use the default binding component.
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

/** Binding for recharge_vip_money_block_comp (the views it names by id). */
public abstract class RechargeVipMoneyBlockCompBinding extends ViewDataBinding {
  /**
   * The layout's root view, the same object the binding's root refers to.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyUnit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;

  /**
   * _localFieldCount is the number of observed fields, passed as 0 by the concrete subclass.
   */
  protected RechargeVipMoneyBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvTitle, com.dz.foundation.ui.widget.DzTextView tvMoneyUnit, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDes, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvBottomDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvCorner = tvCorner;
    this.tvBottomDesc = tvBottomDesc;
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the caller adds the root later, but parent still supplies its
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_money_block_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and its layout attributes get no parent to build params
    // from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_money_block_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipMoneyBlockCompBinding bind(@NonNull View view) {
    // Expects a view inflated from recharge_vip_money_block_comp; the cast assumes that layout's
    // binding is returned.
    return (RechargeVipMoneyBlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_money_block_comp);
  }
}
