/*
 * Exposes the single edit text of the personal_fbk_contact_information_comp layout,
 * etEnterMobileNumber, and the static factories for it. The inflate overloads call inflateInternal
 * with that layout, and bind wraps a view already inflated from it. All of them return the
 * concrete subclass, which supplies the field in its constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

/**
 * Base type for R.layout.personal_fbk_contact_information_comp: its views with an id.
 */
public abstract class PersonalFbkContactInformationCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzEditText etEnterMobileNumber;

  /**
   * Stores the one edit text found by the subclass. It is final and set once here.
   */
  protected PersonalFbkContactInformationCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzEditText etEnterMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnterMobileNumber = etEnterMobileNumber;
  }

  /**
   * With attachToRoot false the view is inflated but not added, and root only provides layout
   * parameters.
   */
  @NonNull
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFbkContactInformationCompBinding>inflateInternal(inflater, R.layout.personal_fbk_contact_information_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkContactInformationCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalFbkContactInformationCompBinding>inflateInternal(inflater, R.layout.personal_fbk_contact_information_comp, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result of bind is cast to this type.
   */
  public static PersonalFbkContactInformationCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkContactInformationCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFbkContactInformationCompBinding)bind(component, view, R.layout.personal_fbk_contact_information_comp);
  }
}
