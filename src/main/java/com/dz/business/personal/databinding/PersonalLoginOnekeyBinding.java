/*
 * Abstract binding type for the one-key login entrance. It exposes only the tip text view as a
 * public final field, set by the constructor. Its static factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the overloads
 * without a component use DataBindingUtil's default one.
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
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_login_onekey: the login entrance, shown while the login ways are fetched.
 */
public abstract class PersonalLoginOnekeyBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTip;

  /**
   * A subclass supplies tvTip from its mapped slot, and the count of observed fields goes straight
   * to the base class.
   */
  public PersonalLoginOnekeyBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must add the returned root to a parent, because none is given here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_onekey, null, false, component);
  }

  public static PersonalLoginOnekeyBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent as well as returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_onekey, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginOnekeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (PersonalLoginOnekeyBinding)bind(component, view, R.layout.personal_login_onekey);
  }
}
