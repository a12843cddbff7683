/*
 * Declares the activity centre screen's refresh layout, list and title views as public fields,
 * with inflate and bind entry points for personal_activity_center_activity. The constructor is
 * protected, so only a subclass that has found the three views can create it. The overloads
 * without a component use DataBindingUtil's default.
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
 * Base type for R.layout.personal_activity_center_activity: its views with an id.
 */
public abstract class PersonalActivityCenterActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Views arrive already found, and a subclass must pass them in the order refreshLayout, rv,
   * tvTitle.
   */
  protected PersonalActivityCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout
      , com.dz.foundation.ui.view.recycler.DzRecyclerView rv
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalActivityCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<PersonalActivityCenterActivityBinding>inflateInternal(inflater, R.layout.personal_activity_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a parent-less inflate, so the caller attaches the returned root itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityCenterActivityBinding>inflateInternal(inflater, R.layout.personal_activity_center_activity, null, false, component);
  }

  /**
   * Same as the two-argument bind with DataBindingUtil's default component.
   */
  public static PersonalActivityCenterActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of personal_activity_center_activity.
    return (PersonalActivityCenterActivityBinding)bind(component, view, R.layout.personal_activity_center_activity);
  }
}
