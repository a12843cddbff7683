/*
 * Gives data-binding access to the reader_auto_pay_check_comp layout: the auto-pay check box, the
 * linear layout containing it and a title text view. The static inflate and bind methods work like
 * the other bindings here: the short forms pass DataBindingUtil's default component to the
 * deprecated forms, which inflate or bind R.layout.reader_auto_pay_check_comp.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzCheckBox;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderAutoPayCheckCompBinding extends ViewDataBinding {
  @NonNull
  public final DzCheckBox cbAutoPay;

  @NonNull
  public final DzLinearLayout llCheck;

  @NonNull
  public final DzTextView tvTitle;

  public ReaderAutoPayCheckCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzCheckBox cbAutoPay, DzLinearLayout llCheck, DzTextView tvTitle) {
    // The base class receives the component, root and count of observed fields before the three
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPay = cbAutoPay;
    this.llCheck = llCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.reader_auto_pay_check_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderAutoPayCheckCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reader_auto_pay_check_comp, null, false, component);
  }

  public static ReaderAutoPayCheckCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderAutoPayCheckCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated auto-pay check view and casts it to this type.
    return (ReaderAutoPayCheckCompBinding)bind(component, view, R.layout.reader_auto_pay_check_comp);
  }
}
