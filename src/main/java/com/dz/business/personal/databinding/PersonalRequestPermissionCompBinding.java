/*
 * Exposes the title and description text views of R.layout.personal_request_permission_comp and
 * the ways to create this binding. The inflate overloads differ only in parent, attach flag and
 * binding component, and all end in inflateInternal with that layout id. bind maps a tree that
 * already exists and casts it to this type. The subclass finds the two views and passes them to
 * the protected constructor.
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
 * Base type for R.layout.personal_request_permission_comp: its views with an id.
 */
public abstract class PersonalRequestPermissionCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Order is tvDes then tvTitle, so the subclass passes slot 2 first and slot 1 second to match.
   */
  protected PersonalRequestPermissionCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvDes
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalRequestPermissionCompBinding>inflateInternal(inflater, R.layout.personal_request_permission_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRequestPermissionCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is detached and its layout_*
    // attributes are ignored.
    return ViewDataBinding.<PersonalRequestPermissionCompBinding>inflateInternal(inflater, R.layout.personal_request_permission_comp, null, false, component);
  }

  public static PersonalRequestPermissionCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRequestPermissionCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalRequestPermissionCompBinding)bind(component, view, R.layout.personal_request_permission_comp);
  }
}
