/*
 * Holds the five views of the log-out dialog and the static entry points that produce them. The
 * inflate overloads reach inflateInternal with R.layout.personal_exit_account_dialog_comp,
 * supplying DataBindingUtil.getDefaultComponent when no component is given. bind turns a view
 * already inflated from that layout into this type. Unlike the other base types in this package,
 * the constructor is public.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_exit_account_dialog_comp: the log-out confirmation: title, text and the two buttons, over a content frame for the loading status.
 */
public abstract class PersonalExitAccountDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzFrameLayout contentView;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Only stores the views. The caller, normally the concrete subclass, must pass them in this
   * order, and each is annotated non-null.
   */
  public PersonalExitAccountDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzFrameLayout contentView, DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToParent true the dialog views are added to parent immediately. With false, parent
   * only shapes the layout parameters.
   */
  @NonNull
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not taken
    // from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_exit_account_dialog_comp, null, false, component);
  }

  /**
   * The view must be the root of personal_exit_account_dialog_comp, because the result of bind is
   * cast to this type.
   */
  public static PersonalExitAccountDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_exit_account_dialog_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalExitAccountDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalExitAccountDialogCompBinding)bind(component, view, R.layout.personal_exit_account_dialog_comp);
  }
}
