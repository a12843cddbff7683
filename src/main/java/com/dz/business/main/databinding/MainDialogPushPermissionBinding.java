/*
 * Abstract binding for the push-permission dialog layout, giving typed access to its open button,
 * its close and top images, and three text views. Every field is final and assigned once in the
 * constructor, whose argument order the implementation's casts must follow. The inflate overloads
 * delegate step by step to ViewDataBinding.inflateInternal with
 * R.layout.main_dialog_push_permission, substituting DataBindingUtil.getDefaultComponent when no
 * component is given; bind attaches to a view that was already inflated.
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
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class MainDialogPushPermissionBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnOpen;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivTop;

  @NonNull
  public final DzTextView tvMessage1;

  @NonNull
  public final DzTextView tvMessage2;

  @NonNull
  public final DzTextView tvTitle;

  public MainDialogPushPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnOpen, DzImageView ivClose, DzImageView ivTop,
      DzTextView tvMessage1, DzTextView tvMessage2, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null, in which case nothing is
   * attached.
   */
  @NonNull
  public static MainDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogPushPermissionBinding>inflateInternal(inflater, R.layout.main_dialog_push_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDialogPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogPushPermissionBinding>inflateInternal(inflater, R.layout.main_dialog_push_permission, null, false, component);
  }

  public static MainDialogPushPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogPushPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's implementation for the layout id; a
    // view whose tag belongs to another layout makes the mapper throw first.
    return (MainDialogPushPermissionBinding)bind(component, view, R.layout.main_dialog_push_permission);
  }
}
