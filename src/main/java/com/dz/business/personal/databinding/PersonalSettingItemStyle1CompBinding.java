/*
 * Exposes the arrow image, title text and divider of R.layout.personal_setting_item_style1_comp
 * and offers the usual inflate and bind entry points for it. The shorter overloads insert
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate through
 * inflateInternal or map an existing tree with bind. A subclass finds the three views and passes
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding for personal_setting_item_style1_comp: a row with its title, an arrow and a divider.
 */
public abstract class PersonalSettingItemStyle1CompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivRight;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewLine;

  /**
   * Stores the views in parameter order ivRight, tvTitle, viewLine, and the subclass passes slots
   * 1, 2 and 3 in that order.
   */
  public PersonalSettingItemStyle1CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivRight, DzTextView tvTitle, DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets its layout params apply to the row's root even when attachToParent is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater drops the root's layout_* attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style1_comp, null, false, component);
  }

  public static PersonalSettingItemStyle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style1_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle1CompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result to this type.
    return (PersonalSettingItemStyle1CompBinding)bind(component, view, R.layout.personal_setting_item_style1_comp);
  }
}
