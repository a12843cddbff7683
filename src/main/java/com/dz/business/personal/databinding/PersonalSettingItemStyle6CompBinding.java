/*
 * Exposes the views of personal_setting_item_style6_comp: a title, a subtitle, two switch-state
 * containers and a divider. The inflate overloads create the tree, and bind wraps one that already
 * exists. Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate, so
 * every path passes this layout id to inflateInternal or the base bind.
 * PersonalSettingItemStyle6CompBindingImpl is the subclass that calls the constructor with the
 * mapped views.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding for personal_setting_item_style6_comp: a row with its title, subtitle, a switch (on and off states) and a divider.
 */
public abstract class PersonalSettingItemStyle6CompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clClose;

  @NonNull
  public final DzConstraintLayout clOpen;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewLine;

  /**
   * The parameters run clClose, clOpen, tvSubtitle, tvTitle, viewLine. The subclass feeds slots 4,
   * 3, 2, 1 and 5 in that order, so both sides must change together.
   */
  public PersonalSettingItemStyle6CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clClose, DzConstraintLayout clOpen, DzTextView tvSubtitle, DzTextView tvTitle, DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clOpen = clOpen;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent. False keeps it detached and only uses parent's
    // layout params, and parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style6_comp, null, false, component);
  }

  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant, so the layout id appears in
    // exactly these two calls plus the bind cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style6_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a root built from personal_setting_item_style6_comp.
    return (PersonalSettingItemStyle6CompBinding)bind(component, view, R.layout.personal_setting_item_style6_comp);
  }
}
