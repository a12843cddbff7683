/*
 * Holds the title and content text views of R.layout.personal_login_account_info and the static
 * factories for a binding of that layout. The two-argument and one-argument inflate calls, and
 * bind(View), add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call into ViewDataBinding by this layout id. The constructor is public here and
 * sets the final fields once.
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
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_login_account_info: one account the phone is tied to: its title and what it holds.
 */
public abstract class PersonalLoginAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  public PersonalLoginAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView tvContent, DzTextView tvTitle) {
    // _localFieldCount is the count of observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated view is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached, so parent layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_account_info, null, false, component);
  }

  public static PersonalLoginAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_account_info, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from this layout.
    return (PersonalLoginAccountInfoBinding)bind(component, view, R.layout.personal_login_account_info);
  }
}
