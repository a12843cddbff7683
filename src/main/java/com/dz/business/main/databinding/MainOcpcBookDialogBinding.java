/*
 * Abstract binding for the main_ocpc_book_dialog layout, exposing two images, two relative-layout
 * containers and three text views as final fields. The constructor assigns them in parameter
 * order, and a concrete subclass, built by the module mapper after its tag check, supplies the
 * views. Inflate overloads without a component fill in DataBindingUtil.getDefaultComponent and end
 * in ViewDataBinding.inflateInternal with this layout id; bind goes through the mapper for an
 * existing view.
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
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class MainOcpcBookDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzRelativeLayout rlContainer;

  @NonNull
  public final DzRelativeLayout rlContinue;

  @NonNull
  public final DzTextView tvName;

  @NonNull
  public final DzTextView tvPersonNum;

  @NonNull
  public final DzTextView tvRole;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, where it sizes the tracking of observed
   * fields.
   */
  public MainOcpcBookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBook, DzImageView ivClose, DzRelativeLayout rlContainer,
      DzRelativeLayout rlContinue, DzTextView tvName, DzTextView tvPersonNum, DzTextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivClose = ivClose;
    this.rlContainer = rlContainer;
    this.rlContinue = rlContinue;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvRole = tvRole;
  }

  @NonNull
  public static MainOcpcBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainOcpcBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainOcpcBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainOcpcBookDialogBinding>inflateInternal(inflater, R.layout.main_ocpc_book_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainOcpcBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated view detached, wrapped in
    // its binding.
    return ViewDataBinding.<MainOcpcBookDialogBinding>inflateInternal(inflater, R.layout.main_ocpc_book_dialog, null, false, component);
  }

  public static MainOcpcBookDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainOcpcBookDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result; a view tagged for a different layout makes the mapper throw
    // before the cast.
    return (MainOcpcBookDialogBinding)bind(component, view, R.layout.main_ocpc_book_dialog);
  }
}
