/*
 * Exposes the four text views of the confirm dialog layout (btnCancel, btnOk, tvContent, tvTitle)
 * and the static ways to obtain them: inflate a fresh view tree or bind one that is already
 * inflated. Overloads without a component fetch DataBindingUtil's default component and pass it to
 * the deprecated overload. That overload gives R.layout.personal_common_confirm_dialog_comp to
 * ViewDataBinding, whose concrete binding calls this constructor with the mapped views.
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
 * Base type for R.layout.personal_common_confirm_dialog_comp: its views with an id.
 */
public abstract class PersonalCommonConfirmDialogCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The fields are final and set once here. The subclass decides which mapped slot becomes which
   * field, and because all four are DzTextView, a mix-up would not fail the cast.
   */
  protected PersonalCommonConfirmDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView btnCancel
      , com.dz.foundation.ui.widget.DzTextView btnOk
      , com.dz.foundation.ui.widget.DzTextView tvContent
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCommonConfirmDialogCompBinding>inflateInternal(inflater, R.layout.personal_common_confirm_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCommonConfirmDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalCommonConfirmDialogCompBinding>inflateInternal(inflater, R.layout.personal_common_confirm_dialog_comp, null, false, component);
  }

  /**
   * Uses the default component. The view passed must be the one inflated from this layout for the
   * cast in the overload below to hold.
   */
  public static PersonalCommonConfirmDialogCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCommonConfirmDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalCommonConfirmDialogCompBinding)bind(component, view, R.layout.personal_common_confirm_dialog_comp);
  }
}
