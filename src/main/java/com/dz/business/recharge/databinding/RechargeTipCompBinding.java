/*
 * Gives callers typed access to the tip title and content text views of recharge_tip_comp. It
 * builds the binding either by inflating that layout or by binding a view already inflated from
 * it, always with the default binding component.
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

/** Binding for recharge_tip_comp (the views it names by id). */
public abstract class RechargeTipCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTipTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTipContent;

  protected RechargeTipCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvTipTitle, com.dz.foundation.ui.widget.DzTextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipTitle = tvTipTitle;
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; parent also lends the root its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_tip_comp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout attributes give it no layout params until it is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_tip_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeTipCompBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the cast assumes the mapper returns this layout's
    // binding.
    return (RechargeTipCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_tip_comp);
  }
}
