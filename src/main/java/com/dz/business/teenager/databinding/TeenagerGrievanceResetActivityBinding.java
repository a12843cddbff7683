/*
 * Inflates or attaches the password appeal page layout. No view in the layout is mapped by id, so
 * the binding exposes only its root. The inflate overloads fill in the default binding component
 * and forward to ViewDataBinding.inflateInternal with this layout id. The bind overloads do the
 * same for an existing view tree.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_grievance_reset_activity: the password appeal page.
 */
public abstract class TeenagerGrievanceResetActivityBinding extends ViewDataBinding {
  /**
   * Takes no views. The subclass passes _localFieldCount as 0 because nothing is observed.
   */
  public TeenagerGrievanceResetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TeenagerGrievanceResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout params while leaving the attach to the
    // caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerGrievanceResetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerGrievanceResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and there is no attach, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_grievance_reset_activity, null, false, component);
  }

  public static TeenagerGrievanceResetActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerGrievanceResetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_grievance_reset_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerGrievanceResetActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of teenager_grievance_reset_activity.
    return (TeenagerGrievanceResetActivityBinding)bind(component, view, R.layout.teenager_grievance_reset_activity);
  }
}
