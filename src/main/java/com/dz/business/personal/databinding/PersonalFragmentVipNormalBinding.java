/*
 * Typed handle for R.layout.personal_fragment_vip_normal that exposes two text views,
 * tvVipExpiresDate and tvVipTitle. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They forward to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding and cast the result. A subclass supplies both views through the
 * protected constructor, in the order tvVipExpiresDate then tvVipTitle.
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
 * Base type for R.layout.personal_fragment_vip_normal: its views with an id.
 */
public abstract class PersonalFragmentVipNormalBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipTitle;

  /**
   * Both parameters have the same type, so swapping them compiles; a subclass has to match each
   * mapped view to the right name.
   */
  protected PersonalFragmentVipNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate
      , com.dz.foundation.ui.widget.DzTextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVipExpiresDate = tvVipExpiresDate;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches inflateInternal with this layout's id; they differ only in
    // parent, attach flag and component.
    return ViewDataBinding.<PersonalFragmentVipNormalBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_normal, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<PersonalFragmentVipNormalBinding>inflateInternal(inflater, R.layout.personal_fragment_vip_normal, null, false, component);
  }

  public static PersonalFragmentVipNormalBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to belong to R.layout.personal_fragment_vip_normal.
    return (PersonalFragmentVipNormalBinding)bind(component, view, R.layout.personal_fragment_vip_normal);
  }
}
