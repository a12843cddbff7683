/*
 * Exposes the arrow, title, two detail text views and divider of
 * R.layout.personal_setting_item_style2_comp, and provides the inflate and bind entry points for
 * that layout. Shorter overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call inflateInternal with the layout id or bind an existing tree. The
 * views are found by a subclass and handed to the constructor, which only stores them.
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
 * Binding for personal_setting_item_style2_comp: a row with its title, its details (beside the arrow, or alone), an arrow and a divider.
 */
public abstract class PersonalSettingItemStyle2CompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivRight;

  @NonNull
  public final DzTextView tvDetails;

  @NonNull
  public final DzTextView tvDetails1;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewLine;

  /**
   * Parameters are in field-name order, so tvDetails comes before tvDetails1; since both are
   * DzTextView, swapping the two arguments would silently exchange the text views.
   */
  public PersonalSettingItemStyle2CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivRight, DzTextView tvDetails, DzTextView tvDetails1, DzTextView tvTitle, DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDetails = tvDetails;
    this.tvDetails1 = tvDetails1;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the root detached and drops its layout_* attributes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style2_comp, null, false, component);
  }

  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style2_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view tree against this layout id and casts the result.
    return (PersonalSettingItemStyle2CompBinding)bind(component, view, R.layout.personal_setting_item_style2_comp);
  }
}
