/*
 * Gives typed access to the dismiss view of welfare_dialog_add_shelf and provides factories that
 * inflate that layout or bind to its root, each with DataBindingUtil.getDefaultComponent(). The
 * data binding library chooses the concrete binding from the layout id.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.R;

/**
 * Binding of welfare_dialog_add_shelf. The add-to-shelf task panel; ivDismiss closes it.
 */
public abstract class WelfareDialogAddShelfBinding extends ViewDataBinding {

  /**
   * Typed as DzTextView and set once by the constructor from the slot for R.id.iv_dismiss.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView ivDismiss;

  public WelfareDialogAddShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView ivDismiss) {
    // The concrete binding passes 0 local fields because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static WelfareDialogAddShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<WelfareDialogAddShelfBinding>inflateInternal(inflater, R.layout.welfare_dialog_add_shelf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareDialogAddShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<WelfareDialogAddShelfBinding>inflateInternal(inflater, R.layout.welfare_dialog_add_shelf, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareDialogAddShelfBinding bind(@NonNull View root) {
    // Valid only when root is the top view of a welfare_dialog_add_shelf hierarchy; the result is
    // cast to this type.
    return (WelfareDialogAddShelfBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.welfare_dialog_add_shelf);
  }
}
