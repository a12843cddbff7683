/*
 * Exposes the five text views of one record row and creates or attaches the binding for
 * R.layout.personal_records_item_comp. Every inflate overload funnels into inflateInternal with
 * that layout id, the non-deprecated ones supplying DataBindingUtil's default component, while
 * bind wraps a view tree already inflated. The subclass finds the views and hands them to the
 * protected constructor.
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
 * Base type for R.layout.personal_records_item_comp: its views with an id.
 */
public abstract class PersonalRecordsItemCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAssets;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMonth;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRechargeDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters come in alphabetical field order, which differs from the slot numbers the subclass
   * uses, so it passes the slots in this order and not by number.
   */
  protected PersonalRecordsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvAssets
      , com.dz.foundation.ui.widget.DzTextView tvDesc
      , com.dz.foundation.ui.widget.DzTextView tvMonth
      , com.dz.foundation.ui.widget.DzTextView tvRechargeDate
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAssets = tvAssets;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRechargeDate = tvRechargeDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing the parent lets its layout params apply to the row's root, and attachToRoot chooses
   * whether the row is also added to it.
   */
  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, R.layout.personal_records_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflater ignores the root's layout_* attributes.
    return ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, R.layout.personal_records_item_comp, null, false, component);
  }

  public static PersonalRecordsItemCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecordsItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was already inflated from this layout, casting the shared result to this
    // type.
    return (PersonalRecordsItemCompBinding)bind(component, view, R.layout.personal_records_item_comp);
  }
}
