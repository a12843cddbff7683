/*
 * Declares the three view handles of the personal_coupon_role_dialog layout (a close image, a
 * title and a content text) and the static ways to obtain them. The inflate overloads route to
 * inflateInternal with that layout, with or without a parent. bind casts the binding made for an
 * existing view. The concrete subclass fills the fields in its constructor.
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
 * Base type for R.layout.personal_coupon_role_dialog: its views with an id.
 */
public abstract class PersonalCouponRoleDialogBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Receives the views already found by the subclass. The three fields are final, so they cannot
   * be replaced after construction.
   */
  protected PersonalCouponRoleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzImageView ivClose
      , com.dz.foundation.ui.widget.DzTextView tvContent
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the inflated views are added to root at once. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCouponRoleDialogBinding>inflateInternal(inflater, R.layout.personal_coupon_role_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponRoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalCouponRoleDialogBinding>inflateInternal(inflater, R.layout.personal_coupon_role_dialog, null, false, component);
  }

  /**
   * The cast assumes view is the root of personal_coupon_role_dialog, and the default component is
   * used.
   */
  public static PersonalCouponRoleDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCouponRoleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalCouponRoleDialogBinding)bind(component, view, R.layout.personal_coupon_role_dialog);
  }
}
