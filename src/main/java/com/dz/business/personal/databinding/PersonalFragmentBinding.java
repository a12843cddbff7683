/*
 * Declares typed, final references to the views of the personal_fragment layout, which a subclass
 * fills. It also gives the static entry points that produce a binding, either from an existing
 * view or by inflating R.layout.personal_fragment. The short bind and inflate overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take the
 * component as Object. Those call ViewDataBinding's bind or inflateInternal and cast the result to
 * this type, while the subclass decides which concrete view goes into each field.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.component.PersonalActivityComp;
import com.dz.business.personal.ui.component.PersonalHeaderComp;
import com.dz.business.personal.ui.component.PersonalKandianComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalFragmentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final DzView headerBkg;
  @NonNull
  public final DzPersonalSettingItem itemSettingAboutUs;
  @NonNull
  public final DzPersonalSettingItem itemSettingAccount;
  @NonNull
  public final DzPersonalSettingItem itemSettingCustomerService;
  @NonNull
  public final DzPersonalSettingItem itemSettingSystem;
  @NonNull
  public final PersonalActivityComp layoutActivity;
  @NonNull
  public final PersonalHeaderComp layoutHeader;
  @NonNull
  public final PersonalKandianComp layoutKandian;
  @NonNull
  public final DzLinearLayout layoutSettings;
  @NonNull
  public final DzView layoutStatusBar;
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * Parameters come in alphabetical order of field name, and each is stored once, so a field holds
   * the view found in the tree when the binding was made. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
  , DzView headerBkg, DzPersonalSettingItem itemSettingAboutUs
  , DzPersonalSettingItem itemSettingAccount
  , DzPersonalSettingItem itemSettingCustomerService
  , DzPersonalSettingItem itemSettingSystem, PersonalActivityComp layoutActivity
  , PersonalHeaderComp layoutHeader, PersonalKandianComp layoutKandian
  , DzLinearLayout layoutSettings, DzView layoutStatusBar
  , DzSmartRefreshLayout refreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBkg = headerBkg;
    this.itemSettingAboutUs = itemSettingAboutUs;
    this.itemSettingAccount = itemSettingAccount;
    this.itemSettingCustomerService = itemSettingCustomerService;
    this.itemSettingSystem = itemSettingSystem;
    this.layoutActivity = layoutActivity;
    this.layoutHeader = layoutHeader;
    this.layoutKandian = layoutKandian;
    this.layoutSettings = layoutSettings;
    this.layoutStatusBar = layoutStatusBar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static PersonalFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding built for R.layout.personal_fragment is this type; a view
    // from another layout fails with ClassCastException.
    return (PersonalFragmentBinding)bind(bindingComponent, view, R.layout.personal_fragment);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is also added to it, as in LayoutInflater.
    return (PersonalFragmentBinding)inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against a parent and the caller must add the view itself.
    return (PersonalFragmentBinding)inflateInternal(inflater, R.layout.personal_fragment, null, false, bindingComponent);
  }
}
