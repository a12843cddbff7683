/*
 * Holds the typed reference to the one-tap login button and the static ways to create its binding.
 * The inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind wraps
 * an already inflated view. The forms without a component use DataBindingUtil's default, so the
 * deprecated component overloads only matter when a custom component is supplied.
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
 * Binding for personal_main_login_comp: the one-tap login button of an account login (Honor, Huawei).
 */
public abstract class PersonalMainLoginCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnLogin;

  /**
   * The subclass passes the button cast from its mapped slot.
   */
  public PersonalMainLoginCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static PersonalMainLoginCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalMainLoginCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalMainLoginCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back with no parent, so the caller must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_main_login_comp, null, false, component);
  }

  public static PersonalMainLoginCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalMainLoginCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_main_login_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalMainLoginCompBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id lets the mapper build the concrete binding that the cast expects.
    return (PersonalMainLoginCompBinding)bind(component, view, R.layout.personal_main_login_comp);
  }
}
