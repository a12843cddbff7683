/*
 * Declares the views of R.layout.personal_login_account_item as final fields: a check image, two
 * linear layouts and two text views. It also offers static factories for a binding of the layout.
 * The short inflate forms and bind(View) add DataBindingUtil's default component and forward to
 * the deprecated overloads, which reach ViewDataBinding by this layout id. The constructor, public
 * here, is the only place the fields are set.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_login_account_item: one choice: its check mark, title and subtitle.
 */
public abstract class PersonalLoginAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheck;

  @NonNull
  public final DzLinearLayout layoutAccountContainer;

  @NonNull
  public final DzLinearLayout layoutTexts;

  @NonNull
  public final DzTextView tvSubtitle;

  @NonNull
  public final DzTextView tvTitle;

  public PersonalLoginAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView ivCheck, DzLinearLayout layoutAccountContainer, DzLinearLayout layoutTexts, DzTextView tvSubtitle, DzTextView tvTitle) {
    // The base stores the root and the observable-field count before the five views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutAccountContainer = layoutAccountContainer;
    this.layoutTexts = layoutTexts;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated view is added to parent; when it is false, adding
    // the view is left to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With parent null and attach false, the view is inflated detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_account_item, null, false, component);
  }

  public static PersonalLoginAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_account_item, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from this layout, because the library picks the binding
    // class by layout id.
    return (PersonalLoginAccountItemBinding)bind(component, view, R.layout.personal_login_account_item);
  }
}
