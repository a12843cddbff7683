/*
 * Holds the one list view of the order-setting layout and gives static inflate and bind entry
 * points for R.layout.personal_order_setting_activity. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component as a plain Object. That overload in turn calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The rv field is final and set by the subclass constructor.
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
 * Binding for personal_order_setting_activity: the list of order rows.
 */
public abstract class PersonalOrderSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * Called only by a subclass that has already located the list view. rv is assigned once and
   * never changes.
   */
  public PersonalOrderSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_order_setting_activity, null, false, component);
  }

  public static PersonalOrderSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the root. With attachToParent true, the root is also added
    // to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_order_setting_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalOrderSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalOrderSettingActivityBinding)bind(component, view, R.layout.personal_order_setting_activity);
  }
}
