/*
 * Abstract binding type for the one-key login's privacy tip layout. It declares no view fields, so
 * a binding offers only what the base class provides, such as getRoot. The static factories
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * the overloads without a component use DataBindingUtil's default one.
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

/**
 * Binding for personal_login_onekey_privacy_tip: the one-key login's privacy tip (the agreements a
 * login accepts); it binds no views.
 */
public abstract class PersonalLoginOnekeyPrivacyTipBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the count of observed fields, which goes
   * straight to the base class.
   */
  public PersonalLoginOnekeyPrivacyTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument form, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_onekey_privacy_tip, null, false, component);
  }

  public static PersonalLoginOnekeyPrivacyTipBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_onekey_privacy_tip, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (PersonalLoginOnekeyPrivacyTipBinding)bind(component, view, R.layout.personal_login_onekey_privacy_tip);
  }
}
