/*
 * Declares the account security screen's views with ids as public fields, along with the inflate
 * and bind entry points for personal_account_security_activity. The generated subclass finds the
 * thirteen views and passes them to the constructor. The constructor's parameters run in
 * alphabetical order of the field names rather than layout order. Calls without a component fall
 * back to DataBindingUtil's default component.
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
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_account_security_activity: the phone row (bound number or bind prompt), the login prompt when signed out, and deletion, switch account and log-out when signed in.
 */
public abstract class PersonalAccountSecurityActivityBinding extends ViewDataBinding {
  /**
   * All thirteen fields are final and set only in the constructor, so they can be read from the
   * moment the binding exists.
   */
  @NonNull
  public final DzTextView btnChangeAccount;

  @NonNull
  public final DzTextView btnChangePhoneNumber;

  @NonNull
  public final DzTextView btnExitAccount;

  @NonNull
  public final DzTextView btnLogin;

  @NonNull
  public final DzLinearLayout groupIsLogin;

  @NonNull
  public final DzLinearLayout groupLoginHasBind;

  @NonNull
  public final DzLinearLayout groupLoginNoBind;

  @NonNull
  public final DzLinearLayout groupNonLogin;

  @NonNull
  public final DzTextView layoutLogout;

  @NonNull
  public final DzLinearLayout layoutPhone;

  @NonNull
  public final DzTextView tvGotoBindPhone;

  @NonNull
  public final DzTextView tvGotoLogin;

  @NonNull
  public final DzTextView tvPhoneNumber;

  /**
   * Parameter order must match the subclass's casts one by one. Swapping two views of the same
   * type would still compile and bind the wrong view. For example, btnChangeAccount, the first
   * view here, is slot 12 in the subclass.
   */
  public PersonalAccountSecurityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnChangeAccount, DzTextView btnChangePhoneNumber, DzTextView btnExitAccount, DzTextView btnLogin, DzLinearLayout groupIsLogin, DzLinearLayout groupLoginHasBind, DzLinearLayout groupLoginNoBind, DzLinearLayout groupNonLogin, DzTextView layoutLogout, DzLinearLayout layoutPhone, DzTextView tvGotoBindPhone, DzTextView tvGotoLogin, DzTextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.btnChangePhoneNumber = btnChangePhoneNumber;
    this.btnExitAccount = btnExitAccount;
    this.btnLogin = btnLogin;
    this.groupIsLogin = groupIsLogin;
    this.groupLoginHasBind = groupLoginHasBind;
    this.groupLoginNoBind = groupLoginNoBind;
    this.groupNonLogin = groupNonLogin;
    this.layoutLogout = layoutLogout;
    this.layoutPhone = layoutPhone;
    this.tvGotoBindPhone = tvGotoBindPhone;
    this.tvGotoLogin = tvGotoLogin;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload does the work.
   */
  @NonNull
  public static PersonalAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_account_security_activity, null, false, component);
  }

  /**
   * Same as the two-argument bind with DataBindingUtil's default component.
   */
  public static PersonalAccountSecurityActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_account_security_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalAccountSecurityActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of personal_account_security_activity.
    return (PersonalAccountSecurityActivityBinding)bind(component, view, R.layout.personal_account_security_activity);
  }
}
