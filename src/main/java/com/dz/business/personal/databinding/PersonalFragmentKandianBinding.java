/*
 * Declares final references to the ten views of the personal_fragment_kandian layout, plus the
 * static ways to get a binding for it, either from an existing view or by inflating. bind(View),
 * inflate(inflater, root, attachToRoot) and inflate(inflater) pass DataBindingUtil's default
 * component to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.personal_fragment_kandian and cast the result to this class.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalFragmentKandianBinding extends ViewDataBinding {

  // views
  @NonNull
  public final DzTextView btnKandianRecharge;
  @NonNull
  public final DzLinearLayout layoutKandianRechargedBalance;
  @NonNull
  public final DzLinearLayout layoutKandianRewardBalance;
  @NonNull
  public final DzView tvKandainDivider;
  @NonNull
  public final DzTextView tvKandianConsumeRecord;
  @NonNull
  public final DzTextView tvKandianRechargedBalance;
  @NonNull
  public final DzTextView tvKandianRechargedBalanceHint;
  @NonNull
  public final DzTextView tvKandianRewardBalance;
  @NonNull
  public final DzTextView tvKandianRewardBalanceHint;
  @NonNull
  public final DzTextView tvKandianTitle;

  /**
   * Each reference is assigned once, in alphabetical order of field name, which is the order the
   * subclass must pass views in.
   */
  public PersonalFragmentKandianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnKandianRecharge,
      DzLinearLayout layoutKandianRechargedBalance, DzLinearLayout layoutKandianRewardBalance,
      DzView tvKandainDivider, DzTextView tvKandianConsumeRecord,
      DzTextView tvKandianRechargedBalance, DzTextView tvKandianRechargedBalanceHint,
      DzTextView tvKandianRewardBalance, DzTextView tvKandianRewardBalanceHint,
      DzTextView tvKandianTitle) {
    // _localFieldCount sizes the base class's table of observed fields; a count of 0 means none
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKandianRecharge = btnKandianRecharge;
    this.layoutKandianRechargedBalance = layoutKandianRechargedBalance;
    this.layoutKandianRewardBalance = layoutKandianRewardBalance;
    this.tvKandainDivider = tvKandainDivider;
    this.tvKandianConsumeRecord = tvKandianConsumeRecord;
    this.tvKandianRechargedBalance = tvKandianRechargedBalance;
    this.tvKandianRechargedBalanceHint = tvKandianRechargedBalanceHint;
    this.tvKandianRewardBalance = tvKandianRewardBalance;
    this.tvKandianRewardBalanceHint = tvKandianRewardBalanceHint;
    this.tvKandianTitle = tvKandianTitle;
  }

  public static PersonalFragmentKandianBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentKandianBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the view to be the root of an inflated personal_fragment_kandian layout; the cast
    // throws ClassCastException if the binding made for it is another type.
    return (PersonalFragmentKandianBinding)bind(bindingComponent, view, R.layout.personal_fragment_kandian);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root; false uses root only to resolve layout
    // params.
    return (PersonalFragmentKandianBinding)inflateInternal(inflater, R.layout.personal_fragment_kandian, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent and no attach, so the caller adds the returned
    // view itself.
    return (PersonalFragmentKandianBinding)inflateInternal(inflater, R.layout.personal_fragment_kandian, null, false, bindingComponent);
  }
}
