/*
 * Exposes the four text views of the permission-guide dialog layout as final fields and supplies
 * static inflate and bind factories for R.layout.personal_permission_guide_dialog_comp. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal with an explicit type argument, or
 * ViewDataBinding.bind followed by a cast. The constructor is protected, so only a subclass that
 * has already found the views can build an instance.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

/**
 * Base type for R.layout.personal_permission_guide_dialog_comp: its views with an id.
 */
public abstract class PersonalPermissionGuideDialogCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSure;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The views arrive in alphabetical order of their field names, tvCancel, tvDes, tvSure, tvTitle,
   * not in their slot order. Since all four share one type, the compiler cannot catch a swap.
   */
  protected PersonalPermissionGuideDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvCancel
      , com.dz.foundation.ui.widget.DzTextView tvDes
      , com.dz.foundation.ui.widget.DzTextView tvSure
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalPermissionGuideDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPermissionGuideDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalPermissionGuideDialogCompBinding>inflateInternal(inflater, R.layout.personal_permission_guide_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalPermissionGuideDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPermissionGuideDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root is inflated on its own and left for the caller to
    // attach.
    return ViewDataBinding.<PersonalPermissionGuideDialogCompBinding>inflateInternal(inflater, R.layout.personal_permission_guide_dialog_comp, null, false, component);
  }

  public static PersonalPermissionGuideDialogCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPermissionGuideDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalPermissionGuideDialogCompBinding)bind(component, view, R.layout.personal_permission_guide_dialog_comp);
  }
}
