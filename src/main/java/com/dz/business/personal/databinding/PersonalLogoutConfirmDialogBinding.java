/*
 * Holds the typed references to the deletion-confirm dialog's five views and the static ways to
 * create it. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id;
 * the bind overloads wrap a view that is already inflated. The overloads that take no component
 * pass DataBindingUtil's default, so the deprecated component forms only matter to callers that
 * supply their own.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_logout_confirm_dialog: the second confirmation of an account deletion: the texts, close, cancel and ok.
 */
public abstract class PersonalLogoutConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzTextView tvAssets;

  @NonNull
  public final DzTextView tvContent;

  /**
   * The subclass supplies each view from its mapped slot, in this parameter order. The fields are
   * final, so they point at the same views for the life of the binding.
   */
  public PersonalLogoutConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzImageView ivClose, DzTextView tvAssets, DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvAssets = tvAssets;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false leave the root unattached and without parent layout params,
    // as a dialog's content view would be before it is set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_logout_confirm_dialog, null, false, component);
  }

  public static PersonalLogoutConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_logout_confirm_dialog, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLogoutConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper choose the concrete class for this layout before the cast.
    return (PersonalLogoutConfirmDialogBinding)bind(component, view, R.layout.personal_logout_confirm_dialog);
  }
}
