/*
 * Gives callers non-null handles on the money block layout: clRoot, which the subclass fills with
 * the root view itself, and four text views. The static methods inflate that layout or attach to
 * an existing root with the default binding component, and a subclass fills the fields.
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

/** Binding for recharge_money_block_comp (the views it names by id). */
public abstract class RechargeMoneyBlockCompBinding extends ViewDataBinding {
  /**
   * The subclass passes the root view here, so clRoot and getRoot refer to the same view.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoneyDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBottomDesc;

  /**
   * The text view parameters follow the subclass's slots 1 to 4 in order.
   */
  protected RechargeMoneyBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.widget.DzTextView tvMoney, com.dz.foundation.ui.widget.DzTextView tvMoneyDesc, com.dz.foundation.ui.widget.DzTextView tvCorner, com.dz.foundation.ui.widget.DzTextView tvBottomDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvCorner = tvCorner;
    this.tvBottomDesc = tvBottomDesc;
  }

  /**
   * With attachToParent true the root is added to parent, while a null parent makes the flag have
   * no effect.
   */
  @NonNull
  public static RechargeMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_money_block_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_money_block_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeMoneyBlockCompBinding bind(@NonNull View view) {
    return (RechargeMoneyBlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_money_block_comp);
  }
}
