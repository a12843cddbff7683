/*
 * Holds the typed references to the account screen's views and the static ways to create its
 * binding. There are two balance texts, a recharge button, a tip text and four DzAccountItemView
 * rows for coupons, grant records, consume records and recharge records. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and bind wraps an already inflated
 * view. Calls without a component use DataBindingUtil's default.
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
import com.dz.business.personal.ui.widget.DzAccountItemView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_my_account_activity: the two balances, the recharge button, the bonus-coin tip and the record links.
 */
public abstract class PersonalMyAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnRecharge;

  /**
   * The field is named as a group, but it is a single DzTextView, so it only supports text and
   * view calls.
   */
  @NonNull
  public final DzTextView groupAwardTip;

  @NonNull
  public final DzAccountItemView itemCoupon;

  @NonNull
  public final DzAccountItemView itemKdConsumeRecords;

  @NonNull
  public final DzAccountItemView itemKdGrantRecords;

  @NonNull
  public final DzAccountItemView itemRechargeRecords;

  @NonNull
  public final DzTextView tvKandianRechargedBalance;

  @NonNull
  public final DzTextView tvKandianRewardBalance;

  /**
   * A subclass passes the eight views in this exact order. The two balances and the two record
   * rows share types, so a swapped argument would compile but show values in the wrong place.
   */
  public PersonalMyAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnRecharge, DzTextView groupAwardTip, DzAccountItemView itemCoupon, DzAccountItemView itemKdConsumeRecords, DzAccountItemView itemKdGrantRecords, DzAccountItemView itemRechargeRecords, DzTextView tvKandianRechargedBalance, DzTextView tvKandianRewardBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.groupAwardTip = groupAwardTip;
    this.itemCoupon = itemCoupon;
    this.itemKdConsumeRecords = itemKdConsumeRecords;
    this.itemKdGrantRecords = itemKdGrantRecords;
    this.itemRechargeRecords = itemRechargeRecords;
    this.tvKandianRechargedBalance = tvKandianRechargedBalance;
    this.tvKandianRewardBalance = tvKandianRewardBalance;
  }

  @NonNull
  public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; attachToParent true adds the root to parent right away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is set as
    // content or added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_my_account_activity, null, false, component);
  }

  public static PersonalMyAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalMyAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_my_account_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalMyAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper uses this layout id to choose the concrete binding, which the cast narrows.
    return (PersonalMyAccountActivityBinding)bind(component, view, R.layout.personal_my_account_activity);
  }
}
