/*
 * Base type for the main_update_app_no_wifi_dialog binding. It holds the close image and the
 * tvCancel and tvDetermine text views as final fields, each set once in the constructor. Static
 * inflate forms lead to the library's inflateInternal with this layout id, and bind forms lead to
 * the shared bind. Forms without a component use DataBindingUtil's default.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Holds the id'd views of main_update_app_no_wifi_dialog. The constructor arguments follow
 * field order, which the Impl's super call must match.
 */
public abstract class MainUpdateAppNoWifiDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvDetermine;

  /**
   * tvCancel and tvDetermine share a type, so swapping their arguments goes unnoticed at run time,
   * and each field would hold the other view.
   */
  public MainUpdateAppNoWifiDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivClose, DzTextView tvCancel, DzTextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated dialog layout is added to root. When it is false,
    // a given root only supplies layout params.
    return ViewDataBinding.<MainUpdateAppNoWifiDialogBinding>inflateInternal(inflater, R.layout.main_update_app_no_wifi_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainUpdateAppNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainUpdateAppNoWifiDialogBinding>inflateInternal(inflater, R.layout.main_update_app_no_wifi_dialog, null, false, component);
  }

  public static MainUpdateAppNoWifiDialogBinding bind(@NonNull View view) {
    // Resolves to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppNoWifiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainUpdateAppNoWifiDialogBinding)bind(component, view, R.layout.main_update_app_no_wifi_dialog);
  }
}
