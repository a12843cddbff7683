/*
 * Inflates or attaches the continue-reading dialog layout and exposes its two text views as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads end in the library bind call. The shorter overloads only fill in the
 * default binding component and forward to the wider ones. The concrete subclass looks up the
 * views and hands them to the constructor.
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
 * Binding for teenager_continue_read_dialog_comp: the overtime dialog: exit the app or enter the password to read on.
 */
public abstract class TeenagerContinueReadDialogCompBinding extends ViewDataBinding {
  /**
   * Set from the view with id tv_continue_read, which the subclass maps to slot 1.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContinueRead;

  /**
   * Set from the view with id tv_determine, which the subclass maps to slot 2.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  /**
   * Only stores the views. _localFieldCount is the number of observed fields, which the subclass
   * passes as 0.
   */
  public TeenagerContinueReadDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvContinueRead, com.dz.foundation.ui.widget.DzTextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinueRead = tvContinueRead;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params for the root, and the
    // caller must still add the root to a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_continue_read_dialog_comp, null, false, component);
  }

  public static TeenagerContinueReadDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerContinueReadDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_continue_read_dialog_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerContinueReadDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a teenager_continue_read_dialog_comp layout for the cast to
    // this type to succeed.
    return (TeenagerContinueReadDialogCompBinding)bind(component, view, R.layout.teenager_continue_read_dialog_comp);
  }
}
