/*
 * Exposes the refresh layout, title and list of R.layout.personal_kd_obtian_records_activity as
 * final fields, and offers the static ways to obtain a binding for the layout. Each inflate form
 * resolves through ViewDataBinding.inflateInternal with this layout id; the short forms first
 * fetch DataBindingUtil's default component. bind wraps a view already inflated from the layout.
 * The concrete class finds the views and passes them in through the protected constructor.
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
 * Base type for R.layout.personal_kd_obtian_records_activity: its views with an id.
 */
public abstract class PersonalKdObtianRecordsActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView layoutTitle;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvList;

  protected PersonalKdObtianRecordsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout
      , com.dz.foundation.ui.widget.DzTextView layoutTitle
      , com.dz.foundation.ui.view.recycler.DzRecyclerView rvList) {
    // _localFieldCount is the number of observable fields the base watches. It is 0 here, since
    // the layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.dzRefreshLayout = dzRefreshLayout;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is placed
    // under root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalKdObtianRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_kd_obtian_records_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalKdObtianRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<PersonalKdObtianRecordsActivityBinding>inflateInternal(inflater, R.layout.personal_kd_obtian_records_activity, null, false, component);
  }

  public static PersonalKdObtianRecordsActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalKdObtianRecordsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views inflated from this layout, because the library picks the binding
    // class by layout id.
    return (PersonalKdObtianRecordsActivityBinding)bind(component, view, R.layout.personal_kd_obtian_records_activity);
  }
}
