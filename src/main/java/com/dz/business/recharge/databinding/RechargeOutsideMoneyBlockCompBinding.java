/*
 * Holds non-null handles on the outside money block layout: clRoot, which the subclass fills with
 * the root view, plus four text views. Callers create the binding by inflating that layout or
 * attach it to an existing root through the static methods, both using the default binding
 * component. They then set content through the fields.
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

/** Binding for recharge_outside_money_block_comp (the views it names by id). */
public abstract class RechargeOutsideMoneyBlockCompBinding extends ViewDataBinding {
  /**
   * This is the same view as getRoot, because the subclass casts slot 0 into this field.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyUnit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyGift;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  /**
   * The four text views arrive in the subclass's slot order 1 to 4: money, unit, gift, corner.
   */
  protected RechargeOutsideMoneyBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyUnit, com.dz.foundation.ui.widget.DzTextView tvMoneyGift, com.dz.foundation.ui.widget.DzTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvMoneyGift = tvMoneyGift;
    this.tvCorner = tvCorner;
  }

  /**
   * A null parent leaves the root without parent layout params and ignores attachToParent.
   */
  @NonNull
  public static RechargeOutsideMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_outside_money_block_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeOutsideMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_outside_money_block_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Should be given a root inflated from this layout, since the lookup goes by its layout id.
   */
  public static RechargeOutsideMoneyBlockCompBinding bind(@NonNull View view) {
    return (RechargeOutsideMoneyBlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_outside_money_block_comp);
  }
}
