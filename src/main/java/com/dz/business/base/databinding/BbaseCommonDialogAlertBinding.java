/*
 * Exposes the views of the bbase_common_dialog_alert layout as typed fields. It also offers static
 * ways to inflate that layout or to bind a view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill in the
 * default binding component, and the one-argument inflate also passes a null parent with
 * attachToParent false.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * 标题+两个按钮的弹窗
 */
public abstract class BbaseCommonDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewLine;

  /**
   * Receives the views already looked up, in this parameter order. A subclass must pass them to
   * match, because the fields are final and are set only here.
   */
  public BbaseCommonDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout contentRoot, DzTextView tvCancel, DzTextView tvDetermine,
      DzTextView tvTitle, DzView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from XML are not applied, so the caller must attach
    // the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_common_dialog_alert, null, false, component);
  }

  public static BbaseCommonDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_common_dialog_alert, parent, attachToParent, component);
  }

  @Deprecated
  public static BbaseCommonDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from bbase_common_dialog_alert, using the
    // given component.
    return (BbaseCommonDialogAlertBinding)bind(component, view, R.layout.bbase_common_dialog_alert);
  }
}
