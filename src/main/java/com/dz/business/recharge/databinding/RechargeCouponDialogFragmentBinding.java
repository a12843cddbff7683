/*
 * Holds one final reference, the coupon list of recharge_coupon_dialog_fragment, which the
 * concrete subclass sets once. Callers create the binding with an inflate overload or wrap an
 * existing root with bind, through DataBindingUtil's default component; the list's adapter and
 * layout manager are left to the caller.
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

/** Binding for recharge_coupon_dialog_fragment (the views it names by id). */
public abstract class RechargeCouponDialogFragmentBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1 of its mapped array, slot 0 being the root.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvCouponContent;

  /**
   * Stores the list; _localFieldCount counts observed fields.
   */
  protected RechargeCouponDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvCouponContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponContent = rvCouponContent;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller must add the
   * root.
   */
  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_dialog_fragment, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params wait until the root is attached.
   */
  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_coupon_dialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from recharge_coupon_dialog_fragment.
   */
  public static RechargeCouponDialogFragmentBinding bind(@NonNull View view) {
    return (RechargeCouponDialogFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_coupon_dialog_fragment);
  }
}
