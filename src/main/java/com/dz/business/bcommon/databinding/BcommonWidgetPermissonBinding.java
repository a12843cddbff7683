/*
 * Exposes the two id-carrying views of bcommon_widget_permisson: btnOk and ivClose, which here is
 * a DzTextView. Both inflate overloads call inflateInternal directly with the default component.
 * bind resolves a root that is already inflated. Unlike the other bindings, there is no overload
 * that takes a component.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;

/**
 * Binding of bcommon_widget_permisson. The widget-permission dialog: close and allow.
 */
public abstract class BcommonWidgetPermissonBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView ivClose;

  public BcommonWidgetPermissonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView btnOk,
      com.dz.foundation.ui.widget.DzTextView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. The same binding is returned
   * either way.
   */
  @NonNull
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BcommonWidgetPermissonBinding>inflateInternal(inflater, R.layout.bcommon_widget_permisson, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BcommonWidgetPermissonBinding>inflateInternal(inflater, R.layout.bcommon_widget_permisson, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes root was inflated from bcommon_widget_permisson.
   */
  public static BcommonWidgetPermissonBinding bind(@NonNull View root) {
    return (BcommonWidgetPermissonBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bcommon_widget_permisson);
  }
}
