/*
 * Declares non-null handles on the order query failed dialog's close image, content text and two
 * text-view buttons, filled by a subclass in constructor order. Static inflate and bind methods
 * create or attach a binding for that layout using the default binding component. Callers then set
 * listeners and text through these fields.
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

/** Binding for recharge_order_query_failed_dialog (the views it names by id). */
public abstract class RechargeOrderQueryFailedDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnSure;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  /**
   * The subclass passes the views from slots 1 to 4 in this order, so swapping two text views here
   * would swap btnSure and btnCancel.
   */
  protected RechargeOrderQueryFailedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView imgClose, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView btnSure, com.dz.foundation.ui.widget.DzTextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.btnSure = btnSure;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static RechargeOrderQueryFailedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_order_query_failed_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static RechargeOrderQueryFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recharge_order_query_failed_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a tree inflated from this dialog layout, since the binding is chosen by
   * that layout id.
   */
  public static RechargeOrderQueryFailedDialogBinding bind(@NonNull View view) {
    return (RechargeOrderQueryFailedDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recharge_order_query_failed_dialog);
  }
}
