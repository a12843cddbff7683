/*
 * Describes the four text views of R.layout.personal_kd_consume_records_comp, reached through
 * final fields, plus the usual factory methods. inflate, with or without a parent, and bind all
 * resolve through the data-binding library by this layout id. The short overloads add
 * DataBindingUtil's default component before delegating. A subclass supplies the found views
 * through the protected constructor, which is the only place the fields are set.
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
 * Base type for R.layout.personal_kd_consume_records_comp: its views with an id.
 */
public abstract class PersonalKdConsumeRecordsCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMonth;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRecordsDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  protected PersonalKdConsumeRecordsCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView tvDesc
      , com.dz.foundation.ui.widget.DzTextView tvMonth
      , com.dz.foundation.ui.widget.DzTextView tvRecordsDate
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    // The base keeps _localFieldCount slots for observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRecordsDate = tvRecordsDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalKdConsumeRecordsCompBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<PersonalKdConsumeRecordsCompBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_comp, null, false, component);
  }

  public static PersonalKdConsumeRecordsCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalKdConsumeRecordsCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast holds because the library chooses
    // the binding class by the layout id.
    return (PersonalKdConsumeRecordsCompBinding)bind(component, view, R.layout.personal_kd_consume_records_comp);
  }
}
