/*
 * Holds the views of the password page as final fields, and offers static factories that either
 * inflate teenager_password_activity or bind a view already inflated from it. Every overload
 * without a component argument passes DataBindingUtil's default component to a deprecated
 * overload. Only those deprecated overloads reach ViewDataBinding, with this layout id. The
 * concrete subclass supplies each field value through the constructor.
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
 * Binding for teenager_password_activity: the teen-mode password page.
 */
public abstract class TeenagerPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.business.teenager.ui.widget.DzInputNumberView invPassword;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llReset;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDec;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvReset;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * Each field is assigned once, here. The parameters run in alphabetical order of field name, not
   * in layout order, and the subclass must pass its casts in this order.
   */
  public TeenagerPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.teenager.ui.widget.DzInputNumberView invPassword, com.dz.foundation.ui.widget.DzLinearLayout llReset, com.dz.foundation.ui.widget.DzTextView tvDec, com.dz.foundation.ui.widget.DzTextView tvDetermine, com.dz.foundation.ui.widget.DzTextView tvReset, com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invPassword = invPassword;
    this.llReset = llReset;
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent unchanged to the four-argument overload, which hands them
    // to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload. The caller must attach the root,
    // and the root's layout parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, which fixes the no-parent behaviour of both shorter
    // overloads.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_password_activity, null, false, component);
  }

  public static TeenagerPasswordActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout. Unlike the inflate methods, the
    // result is not declared @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_password_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id through the data binding mapper. The
    // cast assumes the view came from teenager_password_activity.
    return (TeenagerPasswordActivityBinding)bind(component, view, R.layout.teenager_password_activity);
  }
}
