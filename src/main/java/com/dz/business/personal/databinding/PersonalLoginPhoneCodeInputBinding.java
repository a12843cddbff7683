/*
 * Abstract binding type for the phone-code entry screen. It exposes five public final views: the
 * logo, the VerificationCodeEditText input, the freeze-time text, the phone-number text and the
 * retry text, all set once by the constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component fill in DataBindingUtil's default one.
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
import com.dz.business.personal.ui.widget.VerificationCodeEditText;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_login_phone_code_input: the logo, the number the code went to, the code input and the resend countdown.
 */
public abstract class PersonalLoginPhoneCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivLogo;

  @NonNull
  public final VerificationCodeEditText layoutCodeInput;

  @NonNull
  public final DzTextView tvFreezeTime;

  @NonNull
  public final DzTextView tvPhoneNumber;

  @NonNull
  public final DzTextView tvRetry;

  /**
   * Views arrive in alphabetical field order (ivLogo, layoutCodeInput, tvFreezeTime,
   * tvPhoneNumber, tvRetry), and a subclass must pass them in exactly that order because the
   * parameter types alone do not tell the three text views apart.
   */
  public PersonalLoginPhoneCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView ivLogo, VerificationCodeEditText layoutCodeInput, DzTextView tvFreezeTime, DzTextView tvPhoneNumber, DzTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutCodeInput = layoutCodeInput;
    this.tvFreezeTime = tvFreezeTime;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_phone_code_input, null, false, component);
  }

  public static PersonalLoginPhoneCodeInputBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent and also returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_phone_code_input, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (PersonalLoginPhoneCodeInputBinding)bind(component, view, R.layout.personal_login_phone_code_input);
  }
}
