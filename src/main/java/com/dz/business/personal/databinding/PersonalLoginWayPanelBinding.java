/*
 * Holds the typed reference to the login-way panel's row and the static ways to create it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, which inflates the
 * layout and builds its binding in one step. bind wraps a view that is already inflated. The
 * overloads that take no component fill in DataBindingUtil's default one, so callers only pick
 * between inflating and binding.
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

/**
 * Binding for personal_login_way_panel: the row of the other login ways.
 */
public abstract class PersonalLoginWayPanelBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout layoutPanel;

  /**
   * The concrete binding calls this with the view cast from its mapped slot. The local field count
   * tells the base class how many observables to track.
   */
  public PersonalLoginWayPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, DzLinearLayout layoutPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPanel = layoutPanel;
  }

  @NonNull
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a parent; the
    // caller must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_way_panel, null, false, component);
  }

  public static PersonalLoginWayPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginWayPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_way_panel, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginWayPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the module's mapper picks the matching concrete binding, which the
    // cast then narrows.
    return (PersonalLoginWayPanelBinding)bind(component, view, R.layout.personal_login_way_panel);
  }
}
