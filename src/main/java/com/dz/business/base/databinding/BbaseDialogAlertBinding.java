/*
 * Gives typed access to the alert's title, message, two buttons and the constraint layout around
 * them once bbase_dialog_alert is inflated or bound. Inflate calls end in
 * ViewDataBinding.inflateInternal and bind calls end in ViewDataBinding.bind. Where no component
 * is given, DataBindingUtil's default one is passed. No variable setters are declared, so texts
 * and listeners go onto these views directly.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding for bbase_dialog_alert: a title, a message and cancel/sure buttons.
 */
public abstract class BbaseDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzButton btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzButton btnSure;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout contentRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters follow the fields' alphabetical order (btnCancel, btnSure, contentRoot, tvContent,
   * tvTitle), so whoever constructs this must pass the views in that order, not as they sit on
   * screen.
   */
  public BbaseDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzButton btnCancel, com.dz.foundation.ui.widget.DzButton btnSure, com.dz.foundation.ui.widget.DzConstraintLayout contentRoot, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.contentRoot = contentRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: nothing is attached, and no parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_dialog_alert, null, false, component);
  }

  public static BbaseDialogAlertBinding bind(@NonNull View view) {
    // The view must be the root of an inflated bbase_dialog_alert, because the runtime looks up
    // the binding class by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_dialog_alert, parent, attachToParent, component);
  }

  @Deprecated
  public static BbaseDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseDialogAlertBinding)bind(component, view, R.layout.bbase_dialog_alert);
  }
}
