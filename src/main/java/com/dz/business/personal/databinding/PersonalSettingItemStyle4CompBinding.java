/*
 * Exposes the title, subtitle, details and divider views of personal_setting_item_style4_comp, and
 * gives static ways to create or attach them. The inflate overloads make a new tree, and the bind
 * overloads wrap an existing one. Overloads that take no component supply the default one and
 * delegate to the deprecated variants. Those variants call inflateInternal, or the base bind, with
 * this layout id. The four fields are final, so a binding always points at the views it was built
 * with.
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
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding for personal_setting_item_style4_comp: a row with its title, subtitle, details and a divider.
 */
public abstract class PersonalSettingItemStyle4CompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvDetails;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewLine;

  /**
   * The parameter order is tvDetails, tvSubtitle, tvTitle, viewLine.
   * PersonalSettingItemStyle4CompBindingImpl passes slots 3, 2, 1 and 4 in that order to match it.
   */
  public PersonalSettingItemStyle4CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvDetails, DzTextView tvSubtitle, DzTextView tvTitle, DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent only when attachToParent is true. A null parent is allowed but gives
    // the root no parent layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is built detached with no parent, so the caller has to add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style4_comp, null, false, component);
  }

  public static PersonalSettingItemStyle4CompBinding bind(@NonNull View view) {
    // Attaches to a view that has already been inflated, using the default component like the
    // other short overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_style4_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalSettingItemStyle4CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from personal_setting_item_style4_comp.
    return (PersonalSettingItemStyle4CompBinding)bind(component, view, R.layout.personal_setting_item_style4_comp);
  }
}
