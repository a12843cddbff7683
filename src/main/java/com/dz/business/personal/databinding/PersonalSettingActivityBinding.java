/*
 * Exposes the settings list and the change-account and exit-account buttons of
 * R.layout.personal_setting_activity, and builds or attaches the binding. The shorter inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated ones, which
 * call inflateInternal or bind with the layout id. The subclass locates the three views and passes
 * them to the constructor.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_setting_activity: the settings rows and the account buttons.
 */
public abstract class PersonalSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnChangeAccount;

  @NonNull
  public final DzTextView btnExitAccount;

  @NonNull
  public final DzRecyclerView rv;

  /**
   * Public, unlike the protected constructors of the other base bindings here; it stores the views
   * as given and does not look them up.
   */
  public PersonalSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView btnChangeAccount, DzTextView btnExitAccount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.btnExitAccount = btnExitAccount;
    this.rv = rv;
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attaching is false, so the root comes back detached with its layout_*
    // attributes ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_activity, null, false, component);
  }

  public static PersonalSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of mapping the existing tree against this layout id.
    return (PersonalSettingActivityBinding)bind(component, view, R.layout.personal_setting_activity);
  }
}
