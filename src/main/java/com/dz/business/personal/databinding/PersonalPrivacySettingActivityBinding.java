/*
 * Holds the single list view of the privacy-setting layout and offers static factories that either
 * inflate R.layout.personal_privacy_setting_activity or bind to a view that already contains it.
 * The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads that take the component as an Object. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The field is final and set once by the subclass constructor.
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

/**
 * Binding for personal_privacy_setting_activity: the list of permission rows.
 */
public abstract class PersonalPrivacySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  public PersonalPrivacySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static PersonalPrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalPrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalPrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root and must place it in the view
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_privacy_setting_activity, null, false, component);
  }

  public static PersonalPrivacySettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalPrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_privacy_setting_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalPrivacySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, and the cast gives callers direct access to
    // rv.
    return (PersonalPrivacySettingActivityBinding)bind(component, view, R.layout.personal_privacy_setting_activity);
  }
}
