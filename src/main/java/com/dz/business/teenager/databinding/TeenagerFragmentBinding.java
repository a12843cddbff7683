/*
 * Inflates or attaches the teen-mode fragment layout and exposes its teenagerMode component. The
 * narrow inflate and bind overloads fill in the default binding component and forward to wider
 * ones. Those call ViewDataBinding.inflateInternal or the library bind with this layout id. The
 * concrete subclass maps the views and passes them to the constructor.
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
 * Binding for teenager_fragment: the "mine" tab of teen mode, which offers to turn it off.
 */
public abstract class TeenagerFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, which holds the view with id teenager_mode.
   */
  @NonNull
  public final com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode;

  public TeenagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.teenager.ui.compoment.TeenagerModeComp teenagerMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagerMode = teenagerMode;
  }

  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params, and the caller adds the
    // root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_fragment, null, false, component);
  }

  public static TeenagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_fragment, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view rooted in the teenager_fragment layout.
    return (TeenagerFragmentBinding)bind(component, view, R.layout.teenager_fragment);
  }
}
