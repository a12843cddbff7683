/*
 * Abstract binding for demo_display_dialog whose final fields hold the tvDesc and tvClose text
 * views, passed in by the subclass. The inflate overloads produce the tree from
 * R.layout.demo_display_dialog via ViewDataBinding.inflateInternal, and the bind overloads wrap
 * one that already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.R;

/**
 * Binding of demo_display_dialog.
 */
public abstract class DemoDisplayDialogBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvClose;

  /**
   * Both view parameters are DzTextView, so their order, tvDesc then tvClose, is kept only by the
   * subclass passing bindings[1] before bindings[2].
   */
  public DemoDisplayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvDesc,
      com.dz.foundation.ui.widget.DzTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvClose = tvClose;
  }

  @Deprecated
  @NonNull
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoDisplayDialogBinding>inflateInternal(inflater, R.layout.demo_display_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred over the deprecated four-argument form; it differs only in using the default
    // component.
    return DemoDisplayDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<DemoDisplayDialogBinding>inflateInternal(inflater, R.layout.demo_display_dialog, null, false, component);
  }

  @NonNull
  public static DemoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoDisplayDialogBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The layout id passed here must match the tree under root for the cast to succeed.
    return (DemoDisplayDialogBinding)bind(component, root, R.layout.demo_display_dialog);
  }

  public static DemoDisplayDialogBinding bind(@NonNull View root) {
    return DemoDisplayDialogBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
