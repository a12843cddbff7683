/*
 * Abstract binding type for the account selector layout. It exposes the confirm button and the
 * account container as public final views, set once by the constructor. Every static factory ends
 * in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads that take no component fill in DataBindingUtil's default one.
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
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_login_account_selector: the rows of the two choices and the confirm button.
 */
public abstract class PersonalLoginAccountSelectorBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzLinearLayout layoutAccount;

  /**
   * A subclass passes in views that mapBindings has already found, and the count of observed
   * fields goes to the base class unchanged.
   */
  public PersonalLoginAccountSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnOk, DzLinearLayout layoutAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutAccount = layoutAccount;
  }

  @NonNull
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and attachToParent
    // false, so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the layout file are not applied against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_account_selector, null, false, component);
  }

  public static PersonalLoginAccountSelectorBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent as well as returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_account_selector, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginAccountSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this same layout.
    return (PersonalLoginAccountSelectorBinding)bind(component, view, R.layout.personal_login_account_selector);
  }
}
