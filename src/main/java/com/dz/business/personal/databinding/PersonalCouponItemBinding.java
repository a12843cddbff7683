/*
 * Declares the view handles of one coupon row and the factory methods that create them. Each
 * inflate overload ends in inflateInternal with R.layout.personal_coupon_item and returns the
 * concrete binding for that layout, whose constructor fills the nine fields. bind wraps a view
 * that is already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent.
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
 * Base type for R.layout.personal_coupon_item: its views with an id.
 */
public abstract class PersonalCouponItemBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStamp;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExpireDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLimitPrice;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPrice;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUnit;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUse;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout vAmountBg;

  /**
   * The fields are final and set only here, from views the subclass looked up. The argument order
   * is fixed by this signature, not by the order of ids in the layout.
   */
  protected PersonalCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzImageView ivStamp
      , com.dz.foundation.ui.widget.DzTextView tvDesc
      , com.dz.foundation.ui.widget.DzTextView tvExpireDate
      , com.dz.foundation.ui.widget.DzTextView tvLimitPrice
      , com.dz.foundation.ui.widget.DzTextView tvPrice
      , com.dz.foundation.ui.widget.DzTextView tvTitle
      , com.dz.foundation.ui.widget.DzTextView tvUnit
      , com.dz.foundation.ui.widget.DzTextView tvUse
      , com.dz.foundation.ui.widget.DzFrameLayout vAmountBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStamp = ivStamp;
    this.tvDesc = tvDesc;
    this.tvExpireDate = tvExpireDate;
    this.tvLimitPrice = tvLimitPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.vAmountBg = vAmountBg;
  }

  /**
   * attachToRoot decides whether the new row is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCouponItemBinding>inflateInternal(inflater, R.layout.personal_coupon_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalCouponItemBinding>inflateInternal(inflater, R.layout.personal_coupon_item, null, false, component);
  }

  /**
   * The view must be the root of personal_coupon_item, since the result of bind is cast to this
   * type.
   */
  public static PersonalCouponItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalCouponItemBinding)bind(component, view, R.layout.personal_coupon_item);
  }
}
