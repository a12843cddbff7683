/*
 * Holds the typed references to the deletion-success screen's text and button and the static ways
 * to create it. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and bind wraps a view that is already inflated. Calls without a component use
 * DataBindingUtil's default, so the deprecated forms are only needed to pass a custom component.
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
 * Binding for personal_logout_success_activity: the notice that the account was deleted and its button.
 */
public abstract class PersonalLogoutSuccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnGotIt;

  @NonNull
  public final DzTextView tvSuccess;

  /**
   * The concrete binding passes btnGotIt before tvSuccess, matching this parameter order rather
   * than the order of the views in the layout.
   */
  public PersonalLogoutSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnGotIt, DzTextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the parent may be null, and only a non-null parent can
    // take the root when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false: the root is returned detached, ready for setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_logout_success_activity, null, false, component);
  }

  public static PersonalLogoutSuccessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLogoutSuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_logout_success_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLogoutSuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper uses this layout id to build the matching concrete binding before the cast.
    return (PersonalLogoutSuccessActivityBinding)bind(component, view, R.layout.personal_logout_success_activity);
  }
}
