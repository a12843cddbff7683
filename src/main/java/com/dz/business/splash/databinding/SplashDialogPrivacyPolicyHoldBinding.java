/*
 * Holds the named views of splash_dialog_privacy_policy_hold, including a constraint Guideline
 * that has no Dz wrapper, and offers the standard inflate and bind calls for that layout.
 * Overloads without a component delegate with DataBindingUtil's default component. The inflate
 * chain ends in inflateInternal, and bind ends in the id-based lookup; both are keyed by
 * splash_dialog_privacy_policy_hold.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;

/**
 * Binding for splash_dialog_privacy_policy_hold: asks once more after the policy was refused.
 */
public abstract class SplashDialogPrivacyPolicyHoldBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clTips;

  /**
   * A Guideline draws nothing; it only anchors constraints for other views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters run alphabetically by field name, so a subclass must pass its views in this order.
   */
  public SplashDialogPrivacyPolicyHoldBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clTips, androidx.constraintlayout.widget.Guideline guideline, com.dz.foundation.ui.widget.DzTextView tvCancel, com.dz.foundation.ui.widget.DzTextView tvDetermine, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_hold, null, false, component);
  }

  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view) {
    // The mapper throws if the view's tag is not this layout's root tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_hold, parent, attachToParent, component);
  }

  @Deprecated
  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's case 3 builds SplashDialogPrivacyPolicyHoldBindingImpl for this id, so the cast
    // holds.
    return (SplashDialogPrivacyPolicyHoldBinding)bind(component, view, R.layout.splash_dialog_privacy_policy_hold);
  }
}
