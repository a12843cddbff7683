/*
 * Inflates or attaches the teen-mode description component and exposes its back icon, two content
 * texts, agreement text and button as final fields. The narrow inflate and bind overloads fill in
 * the default binding component and forward to the wider ones. Those pass this layout id to
 * ViewDataBinding.inflateInternal or the library bind. The subclass maps the views and hands them
 * to the constructor in its parameter order, not in slot order.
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
 * Binding for teenager_mode_comp: what teen mode does, the policy links and the button.
 */
public abstract class TeenagerModeCompBinding extends ViewDataBinding {
  /**
   * Set from slot 1, which holds the view with id iv_back.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBack;

  /**
   * Set from slot 4, which holds the view with id tv_agreement.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAgreement;

  /**
   * Set from slot 2, which holds the view with id tv_content1.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent1;

  /**
   * Set from slot 3, which holds the view with id tv_content3.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent3;

  /**
   * Set from slot 5, which holds the view with id tv_determine.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  /**
   * The four DzTextView parameters share a type, so passing them in the wrong order would compile
   * but put views in the wrong fields.
   */
  public TeenagerModeCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBack, com.dz.foundation.ui.widget.DzTextView tvAgreement, com.dz.foundation.ui.widget.DzTextView tvContent1, com.dz.foundation.ui.widget.DzTextView tvContent3, com.dz.foundation.ui.widget.DzTextView tvDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvDetermine = tvDetermine;
  }

  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout params; the caller adds the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here, so the root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_mode_comp, null, false, component);
  }

  public static TeenagerModeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerModeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_mode_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerModeCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of teenager_mode_comp.
    return (TeenagerModeCompBinding)bind(component, view, R.layout.teenager_mode_comp);
  }
}
