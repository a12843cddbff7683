/*
 * Abstract binding for demo_dialog exposing the tvTitle and tvClose text views as final fields
 * assigned once in the constructor. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.demo_dialog. Binding an existing tree goes through bind with the same layout id, and
 * the shorter overloads fill in DataBindingUtil.getDefaultComponent().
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
 * Binding of demo_dialog.
 */
public abstract class DemoDialogBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvClose;

  /**
   * tvTitle precedes tvClose; both are DzTextView, so the compiler cannot catch a caller swapping
   * the two.
   */
  public DemoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTitle,
      com.dz.foundation.ui.widget.DzTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvClose = tvClose;
  }

  @Deprecated
  @NonNull
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise the
    // returned root stays detached.
    return ViewDataBinding.<DemoDialogBinding>inflateInternal(inflater, R.layout.demo_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoDialogBinding>inflateInternal(inflater, R.layout.demo_dialog, null, false, component);
  }

  @NonNull
  public static DemoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoDialogBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must be the top view of a demo_dialog tree for the cast to this type to hold.
    return (DemoDialogBinding)bind(component, root, R.layout.demo_dialog);
  }

  public static DemoDialogBinding bind(@NonNull View root) {
    return DemoDialogBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
