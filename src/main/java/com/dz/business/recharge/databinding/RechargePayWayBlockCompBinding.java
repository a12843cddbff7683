/*
 * Declares non-null handles on the pay way block layout: a DzRelativeLayout, two image views and a
 * text view, assigned once by a subclass through the protected constructor. Static inflate and
 * bind methods create a binding for that layout or attach one to an already inflated root, both
 * with the default binding component.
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

/** Binding for recharge_pay_way_block_comp (the views it names by id). */
public abstract class RechargePayWayBlockCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgPaySelectTag;

  /**
   * Parameter order is the contract with the subclass, and the two DzImageView parameters, imgIcon
   * and imgPaySelectTag, could be swapped without a compile error.
   */
  protected RechargePayWayBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzRelativeLayout rlRoot, com.dz.foundation.ui.widget.DzImageView imgIcon, com.dz.foundation.ui.widget.DzTextView tvPayWayName, com.dz.foundation.ui.widget.DzImageView imgPaySelectTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.imgIcon = imgIcon;
    this.tvPayWayName = tvPayWayName;
    this.imgPaySelectTag = imgPaySelectTag;
  }

  @NonNull
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_pay_way_block_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent layout params.
   */
  @NonNull
  public static RechargePayWayBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_pay_way_block_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a tree inflated from this layout, as the binding is resolved by
   * its layout id.
   */
  public static RechargePayWayBlockCompBinding bind(@NonNull View view) {
    return (RechargePayWayBlockCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_pay_way_block_comp);
  }
}
