/*
 * Exposes the single divider view of personal_setting_item_style5_comp, a band placed between
 * groups of rows. The static inflate overloads build a new tree, and bind wraps an existing one.
 * Each short overload fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated form. That form passes this layout id to inflateInternal or the base bind.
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
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding for personal_setting_item_style5_comp: the band between groups of rows.
 */
public abstract class PersonalSettingItemStyle5CompBinding extends ViewDataBinding {
  @NonNull
  public final DzView viewLine;

  /**
   * viewLine is the only view this layout exposes, so the constructor takes just that one view
   * besides the base arguments.
   */
  public PersonalSettingItemStyle5CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root joins parent; otherwise parent, if not null, only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the band without a parent, leaving it unattached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style5_comp, null, false, component);
  }

  public static PersonalSettingItemStyle5CompBinding bind(@NonNull View view) {
    // Wraps a band view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style5_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle5CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root inflated from personal_setting_item_style5_comp.
    return (PersonalSettingItemStyle5CompBinding)bind(component, view, R.layout.personal_setting_item_style5_comp);
  }
}
