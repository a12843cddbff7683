/*
 * Typed handle for R.layout.personal_fragment_vip_expired that exposes its tvVipExpiredTitle text
 * view. The inflate and bind overloads that take no component look up DataBindingUtil's default
 * component. They pass it to the deprecated overloads, which send this layout's id to
 * ViewDataBinding.inflateInternal or bind and cast the result. The subclass passes the mapped view
 * through the protected constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

/**
 * Base type for R.layout.personal_fragment_vip_expired: its views with an id.
 */
public abstract class PersonalFragmentVipExpiredBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipExpiredTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl for this
   * layout passes 0.
   */
  protected PersonalFragmentVipExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvVipExpiredTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVipExpiredTitle = tvVipExpiredTitle;
  }

  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PersonalFragmentVipExpiredBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_expired, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<PersonalFragmentVipExpiredBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_expired, null, false, component);
  }

  public static PersonalFragmentVipExpiredBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout id for the cast to succeed.
    return (PersonalFragmentVipExpiredBinding)bind(component, view, R.layout.personal_fragment_vip_expired);
  }
}
