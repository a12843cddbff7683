/*
 * Base type for the main_update_app_dialog binding. It keeps the close image, the scrollable
 * content area, the tvCancel, tvContent, tvDetermine and tvTitle text views, and a DzView mask as
 * final fields. The static inflate forms end in the library's inflateInternal with this layout id,
 * and the bind forms end in the shared bind. The forms without a component supply
 * DataBindingUtil's default. The subclass maps the inflated tree and feeds the views into the
 * constructor, after which the fields never change.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Holds the id'd views of main_update_app_dialog. The constructor arguments follow
 * field order, which the Impl's super call must match.
 */
public abstract class MainUpdateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzNestedScrollView layoutContent;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewMask;

  /**
   * Four parameters share the DzTextView type, so tvCancel, tvContent, tvDetermine and tvTitle
   * must come in exactly this order. A swap compiles and runs but puts the wrong view in each
   * field.
   */
  public MainUpdateAppDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivClose, DzNestedScrollView layoutContent, DzTextView tvCancel, DzTextView tvContent, DzTextView tvDetermine, DzTextView tvTitle, DzView viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainUpdateAppDialogBinding>inflateInternal(inflater, R.layout.main_update_app_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainUpdateAppDialogBinding>inflateInternal(inflater, R.layout.main_update_app_dialog, null, false, component);
  }

  public static MainUpdateAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns the general binding type, so the cast holds only for a root of
    // main_update_app_dialog.
    return (MainUpdateAppDialogBinding)bind(component, view, R.layout.main_update_app_dialog);
  }
}
