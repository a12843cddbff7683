/*
 * Exposes the privacy dialog layout's five named views as fields and gives the usual inflate and
 * bind entry points for splash_dialog_privacy_policy. Every overload that leaves out a component
 * uses DataBindingUtil's default one. All inflate paths end in inflateInternal with this layout
 * id, and the mapper turns the result into SplashDialogPrivacyPolicyBindingImpl.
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
 * Binding for splash_dialog_privacy_policy: the privacy policy text with agree and refuse.
 */
public abstract class SplashDialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnAgree;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnRefuse;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clDialog;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The views arrive in alphabetical field order rather than slot order, so the subclass reorders
   * its slots to match.
   */
  public SplashDialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnAgree, com.dz.foundation.ui.widget.DzTextView btnRefuse, com.dz.foundation.ui.widget.DzConstraintLayout clDialog, com.dz.foundation.ui.widget.DzTextView tvContent, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.clDialog = clDialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form neither attaches the root nor gives it a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_dialog_privacy_policy, null, false, component);
  }

  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view) {
    // The view must carry this layout's root tag; the mapper checks the tag before building the
    // Impl.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to inflateInternal, so with attachToParent true the
    // root is added to parent while it is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_dialog_privacy_policy, parent, attachToParent, component);
  }

  @Deprecated
  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because, for this id, the mapper only returns
    // SplashDialogPrivacyPolicyBindingImpl.
    return (SplashDialogPrivacyPolicyBinding)bind(component, view, R.layout.splash_dialog_privacy_policy);
  }
}
