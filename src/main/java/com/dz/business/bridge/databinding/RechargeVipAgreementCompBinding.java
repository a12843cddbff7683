/*
 * Gives typed access to the three id'd views of the recharge_vip_agreement_comp layout. Each short
 * overload delegates to a longer one, and the chain ends in inflateInternal or bind with an
 * explicit binding component. Overloads without a component pass the default from DataBindingUtil.
 * Those that take a component are deprecated but still called by the non-deprecated forms.
 */
package com.dz.business.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bridge.R;

/**
 * Binding for recharge_vip_agreement_comp: the agreement icon, its tip and the click area over them.
 */
public abstract class RechargeVipAgreementCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAgreementIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewClick;

  /**
   * Stores the three views once in final fields. The order of the arguments has to match the slots
   * the concrete subclass reads.
   */
  public RechargeVipAgreementCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvAgreementIcon, com.dz.foundation.ui.widget.DzTextView tvTip, com.dz.foundation.ui.widget.DzView viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreementIcon = tvAgreementIcon;
    this.tvTip = tvTip;
    this.viewClick = viewClick;
  }

  @NonNull
  public static RechargeVipAgreementCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipAgreementCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeVipAgreementCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from its layout_ attributes. The
    // component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_agreement_comp, null, false, component);
  }

  public static RechargeVipAgreementCompBinding bind(@NonNull View view) {
    // view has to be the top view of a recharge_vip_agreement_comp layout; bind looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipAgreementCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The end of the inflate chain. attachToParent only has an effect when parent is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_vip_agreement_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static RechargeVipAgreementCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when bind finds a binding for this layout id on view.
    return (RechargeVipAgreementCompBinding)bind(component, view, R.layout.recharge_vip_agreement_comp);
  }
}
