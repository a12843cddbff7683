/*
 * Exposes the root container of personal_wechat_login, the WeChat login button, through
 * clLoginRoot. The inflate overloads build the button's tree, and bind wraps a tree that already
 * exists. Overloads that lack a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated form. That form hands this layout id to inflateInternal or the base bind.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;

/**
 * Binding for personal_wechat_login: the WeChat login button.
 */
public abstract class PersonalWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clLoginRoot;

  /**
   * Takes only the one container beyond the base arguments, because it is the single view this
   * binding exposes.
   */
  public PersonalWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clLoginRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginRoot = clLoginRoot;
  }

  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; otherwise parent only lends layout
    // params and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the button with no parent, so it is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_wechat_login, null, false, component);
  }

  public static PersonalWechatLoginBinding bind(@NonNull View view) {
    // Wraps a button view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_wechat_login, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from personal_wechat_login.
    return (PersonalWechatLoginBinding)bind(component, view, R.layout.personal_wechat_login);
  }
}
