/*
 * Holds the dialog's two buttons as final fields, and offers static factories that either inflate
 * teenager_transfinite_dialog_comp or bind a view inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to a deprecated overload, which passes this layout id
 * to ViewDataBinding. The concrete subclass casts the mapped views and passes them in.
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
 * Binding for teenager_transfinite_dialog_comp: the curfew dialog (22:00-06:00): exit the app or turn teen mode off.
 */
public abstract class TeenagerTransfiniteDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSure;

  /**
   * Parameters are tvCancel then tvSure. The subclass passes slots 1 and 2 in that order.
   */
  public TeenagerTransfiniteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvCancel, com.dz.foundation.ui.widget.DzTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent unchanged to inflateInternal through the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_transfinite_dialog_comp, null, false, component);
  }

  public static TeenagerTransfiniteDialogCompBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The result is not declared @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_transfinite_dialog_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerTransfiniteDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the mapper by layout id. The cast assumes the view came from
    // this dialog layout.
    return (TeenagerTransfiniteDialogCompBinding)bind(component, view, R.layout.teenager_transfinite_dialog_comp);
  }
}
