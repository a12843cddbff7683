/*
 * Abstract binding type for the main login screen. It exposes eight views as public final fields:
 * the title bar, the logo, the main login container, the other-login panel component, the policy
 * row with its checkbox image and text, and the privacy tip. A subclass fills these fields from
 * its mapped slots. All static factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, defaulting the component through DataBindingUtil.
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
import androidx.appcompat.widget.AppCompatImageView;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.ui.component.LoginPanelComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_login_main_actiivty: the title bar, logo, the main login way, the other ways and the policy row.
 */
public abstract class PersonalLoginMainActiivtyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbProtocol;

  @NonNull
  public final DzImageView ivLogo;

  @NonNull
  public final DzLinearLayout layoutMainLogin;

  @NonNull
  public final LoginPanelComp layoutOtherLogin;

  @NonNull
  public final DzLinearLayout layoutPolicy;

  @NonNull
  public final DzTextView layoutPrivacyTip;

  @NonNull
  public final DzTextView tvProtocol;

  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * The eight views come in alphabetical field order, from cbProtocol to tvTitle, and a subclass
   * must pass them in that order or the casts and fields will mismatch.
   */
  public PersonalLoginMainActiivtyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cbProtocol, DzImageView ivLogo, DzLinearLayout layoutMainLogin, LoginPanelComp layoutOtherLogin, DzLinearLayout layoutPolicy, DzTextView layoutPrivacyTip, DzTextView tvProtocol, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.ivLogo = ivLogo;
    this.layoutMainLogin = layoutMainLogin;
    this.layoutOtherLogin = layoutOtherLogin;
    this.layoutPolicy = layoutPolicy;
    this.layoutPrivacyTip = layoutPrivacyTip;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_main_actiivty, null, false, component);
  }

  public static PersonalLoginMainActiivtyBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is also added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_main_actiivty, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginMainActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (PersonalLoginMainActiivtyBinding)bind(component, view, R.layout.personal_login_main_actiivty);
  }
}
