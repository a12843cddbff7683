/*
 * Declares the five id'd views of an activity center item and the static ways to get a binding for
 * them: inflate a new view tree or bind one that is already inflated. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. That overload hands R.layout.personal_activity_center_item_comp to
 * ViewDataBinding, which creates the concrete subclass, so the constructor here is reached only
 * through that subclass.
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
 * Base type for R.layout.personal_activity_center_item_comp: its views with an id.
 */
public abstract class PersonalActivityCenterItemCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivHead;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActivityTime;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActivityTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExpired;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvHaveInHand;

  /**
   * Stores the views exactly as given. The subclass picks them out of its mapped array, so the
   * parameter order here decides which slot lands in which field.
   */
  protected PersonalActivityCenterItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzImageView ivHead
      , com.dz.foundation.ui.widget.DzTextView tvActivityTime
      , com.dz.foundation.ui.widget.DzTextView tvActivityTitle
      , com.dz.foundation.ui.widget.DzTextView tvExpired
      , com.dz.foundation.ui.widget.DzTextView tvHaveInHand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTitle = tvActivityTitle;
    this.tvExpired = tvExpired;
    this.tvHaveInHand = tvHaveInHand;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @NonNull
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalActivityCenterItemCompBinding>inflateInternal(inflater, R.layout.personal_activity_center_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalActivityCenterItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view unattached, so LayoutInflater turns none of the
    // root's XML layout attributes into parameters.
    return ViewDataBinding.<PersonalActivityCenterItemCompBinding>inflateInternal(inflater, R.layout.personal_activity_center_item_comp, null, false, component);
  }

  public static PersonalActivityCenterItemCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalActivityCenterItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id, so view has to be the
    // root of an inflated personal_activity_center_item_comp.
    return (PersonalActivityCenterItemCompBinding)bind(component, view, R.layout.personal_activity_center_item_comp);
  }
}
