/*
 * Names the four text views of the tips dialog layout (tvCancel, tvDec, tvDetermine, tvTitle) and
 * offers static factories to inflate that layout or bind an inflated copy. Overloads that omit the
 * component read DataBindingUtil's default component and forward it. The deprecated overloads hand
 * R.layout.personal_common_tips_dialog to ViewDataBinding, which builds the concrete subclass and
 * so reaches the constructor with the views already looked up.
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
 * Base type for R.layout.personal_common_tips_dialog: its views with an id.
 */
public abstract class PersonalCommonTipsDialogBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDec;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters come in field-name order, not slot order. The subclass passes slot 3 as tvCancel, 2
   * as tvDec, 4 as tvDetermine and 1 as tvTitle, and since all are DzTextView, only this order
   * keeps them apart.
   */
  protected PersonalCommonTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvCancel
      , com.dz.foundation.ui.widget.DzTextView tvDec
      , com.dz.foundation.ui.widget.DzTextView tvDetermine
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalCommonTipsDialogBinding>inflateInternal(inflater, R.layout.personal_common_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCommonTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached and LayoutInflater turns none of
    // its XML layout attributes into parameters.
    return ViewDataBinding.<PersonalCommonTipsDialogBinding>inflateInternal(inflater, R.layout.personal_common_tips_dialog, null, false, component);
  }

  public static PersonalCommonTipsDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCommonTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding to this type, which holds only when view is the root of this
    // layout.
    return (PersonalCommonTipsDialogBinding)bind(component, view, R.layout.personal_common_tips_dialog);
  }
}
