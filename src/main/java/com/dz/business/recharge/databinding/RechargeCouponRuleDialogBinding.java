/*
 * Holds non-null handles on the coupon rule dialog's close image, title and content text, filled
 * by a subclass through the protected constructor. The static methods either inflate the rule
 * dialog layout or attach to an already inflated root, both with the default binding component.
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

/** Binding for recharge_coupon_rule_dialog (the views it names by id). */
public abstract class RechargeCouponRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgCouponRuleClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponRuleTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCouponRuleContent;

  /**
   * Arguments follow the subclass's slot order: close image, title, then content.
   */
  protected RechargeCouponRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgCouponRuleClose, com.dz.foundation.ui.widget.DzTextView tvCouponRuleTitle, com.dz.foundation.ui.widget.DzTextView tvCouponRuleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCouponRuleClose = imgCouponRuleClose;
    this.tvCouponRuleTitle = tvCouponRuleTitle;
    this.tvCouponRuleContent = tvCouponRuleContent;
  }

  /**
   * attachToParent only has effect with a non-null parent, which also supplies the root's layout
   * params.
   */
  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_rule_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent, so the root is detached and has no parent
   * layout params.
   */
  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_rule_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponRuleDialogBinding bind(@NonNull View view) {
    return (RechargeCouponRuleDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_rule_dialog);
  }
}
