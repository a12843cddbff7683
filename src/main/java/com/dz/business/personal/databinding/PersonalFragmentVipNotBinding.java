/*
 * Declares the two text views of R.layout.personal_fragment_vip_not and the static ways to get a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the short forms fill in DataBindingUtil's default component first. bind
 * wraps a view that was already inflated from the layout. The concrete subclass looks the views up
 * and passes them to the constructor, which stores them in final fields.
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
 * Base type for R.layout.personal_fragment_vip_not: its views with an id.
 */
public abstract class PersonalFragmentVipNotBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUnvipSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUnvipTitle;

  protected PersonalFragmentVipNotBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvUnvipSubtitle
      , com.dz.foundation.ui.widget.DzTextView tvUnvipTitle) {
    // _localFieldCount tells the base how many observable fields it must track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnvipSubtitle = tvUnvipSubtitle;
    this.tvUnvipTitle = tvUnvipTitle;
  }

  @NonNull
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new view is added under root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentVipNotBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_not, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<PersonalFragmentVipNotBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_not, null, false, component);
  }

  public static PersonalFragmentVipNotBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipNotBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFragmentVipNotBinding)bind(component, view, R.layout.personal_fragment_vip_not);
  }
}
