/*
 * Holds the progress bar, phone-number edit field and get-code text view of
 * R.layout.personal_phone_verify_code as final fields and gives static ways to obtain the binding.
 * Inflating and binding both run through ViewDataBinding. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or bind with this layout id. A subclass constructor supplies the three views
 * once.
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
import android.widget.ProgressBar;
import com.dz.foundation.ui.widget.DzEditText;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_phone_verify_code: the phone number field and the get-code button with its progress.
 */
public abstract class PersonalPhoneVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar btnLoading;

  @NonNull
  public final DzEditText etPhoneNum;

  @NonNull
  public final DzTextView layoutGetCode;

  /**
   * Parameters follow field-name order, btnLoading, etPhoneNum, layoutGetCode, so a subclass must
   * pass the views in that order.
   */
  public PersonalPhoneVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar btnLoading, DzEditText etPhoneNum, DzTextView layoutGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoading = btnLoading;
    this.etPhoneNum = etPhoneNum;
    this.layoutGetCode = layoutGetCode;
  }

  @NonNull
  public static PersonalPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_phone_verify_code, null, false, component);
  }

  public static PersonalPhoneVerifyCodeBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound this way gets whatever DataBindingUtil holds as
    // default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPhoneVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_phone_verify_code, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalPhoneVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalPhoneVerifyCodeBinding)bind(component, view, R.layout.personal_phone_verify_code);
  }
}
