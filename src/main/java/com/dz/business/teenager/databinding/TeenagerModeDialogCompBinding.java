/*
 * Inflates or attaches the teen-mode prompt dialog layout and exposes its close icon and three
 * text views as final fields. The narrow inflate and bind overloads fill in the default binding
 * component and forward to the wider ones, which hand this layout id to
 * ViewDataBinding.inflateInternal or the library bind. A concrete subclass maps the views and
 * passes them in the constructor's order: ivClose, tvDec, tvDetermine, tvEnterTeenagerMode.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_mode_dialog_comp: the home prompt that offers teen mode.
 */
public abstract class TeenagerModeDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDec;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvEnterTeenagerMode;

  /**
   * The three DzTextView parameters share a type, so a swapped order would compile but bind the
   * wrong views to the wrong fields.
   */
  public TeenagerModeDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivClose, com.dz.foundation.ui.widget.DzTextView tvDec, com.dz.foundation.ui.widget.DzTextView tvDetermine, com.dz.foundation.ui.widget.DzTextView tvEnterTeenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvEnterTeenagerMode = tvEnterTeenagerMode;
  }

  @NonNull
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only lends layout params, and the caller attaches the
    // root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_mode_dialog_comp, null, false, component);
  }

  public static TeenagerModeDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_mode_dialog_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerModeDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view rooted in teenager_mode_dialog_comp.
    return (TeenagerModeDialogCompBinding)bind(component, view, R.layout.teenager_mode_dialog_comp);
  }
}
