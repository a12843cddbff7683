/*
 * Declares the two views of the online-service layout as final fields and offers static ways to
 * get an instance, either by inflating R.layout.personal_online_service_activity or by binding a
 * view that already holds it. The short inflate and bind forms supply
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated forms that take a
 * component. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. Subclasses set the fields once, through the constructor.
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
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Binding for personal_online_service_activity: the title bar and the frame that holds the customer-service web page.
 */
public abstract class PersonalOnlineServiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout contentRoot;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Both view fields are
   * set once here and never reassigned.
   */
  public PersonalOnlineServiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout contentRoot, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated without a container and is not attached, so the caller
    // must add it to the view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_online_service_activity, null, false, component);
  }

  public static PersonalOnlineServiceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_online_service_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalOnlineServiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (PersonalOnlineServiceActivityBinding)bind(component, view, R.layout.personal_online_service_activity);
  }
}
