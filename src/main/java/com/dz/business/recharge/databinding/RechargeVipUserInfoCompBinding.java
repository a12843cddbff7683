/*
 * Exposes the user icon, user id text, VIP tag image and VIP state text of
 * recharge_vip_user_info_comp as final fields set once by the subclass constructor. The static
 * methods inflate the layout or bind an existing root through the default binding component.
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

/** Binding for recharge_vip_user_info_comp (the views it names by id). */
public abstract class RechargeVipUserInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgUserIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUserId;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgVipTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipState;

  /**
   * Receives the views in slot order 1 to 4 from the subclass.
   */
  protected RechargeVipUserInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgUserIcon, com.dz.foundation.ui.widget.DzTextView tvUserId, com.dz.foundation.ui.widget.DzImageView imgVipTag, com.dz.foundation.ui.widget.DzTextView tvVipState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserIcon = imgUserIcon;
    this.tvUserId = tvUserId;
    this.imgVipTag = imgVipTag;
    this.tvVipState = tvVipState;
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; either way parent supplies its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_user_info_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent, so its layout attributes produce no layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_user_info_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipUserInfoCompBinding bind(@NonNull View view) {
    // Expects the root of this layout; the cast assumes that layout's binding comes back.
    return (RechargeVipUserInfoCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_vip_user_info_comp);
  }
}
