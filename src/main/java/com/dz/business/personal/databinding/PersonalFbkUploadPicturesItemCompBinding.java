/*
 * Typed handle for R.layout.personal_fbk_upload_pictures_item_comp that exposes two image views,
 * ivDelete and ivIcon. The inflate and bind overloads that take no component use DataBindingUtil's
 * default component. They delegate to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding and cast the result. The constructor takes the views in the order ivDelete then
 * ivIcon, and the subclass must pass its mapped views in that order.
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
 * Base type for R.layout.personal_fbk_upload_pictures_item_comp: its views with an id.
 */
public abstract class PersonalFbkUploadPicturesItemCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivIcon;

  /**
   * The parameter order (ivDelete, ivIcon) does not follow the slot order in the Impl, where
   * iv_icon is slot 1 and iv_delete is slot 2, so a caller must match views by parameter name.
   */
  protected PersonalFbkUploadPicturesItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzImageView ivDelete
      , com.dz.foundation.ui.widget.DzImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same path is used by every inflate overload; only the parent and attach arguments
    // differ.
    return ViewDataBinding.<PersonalFbkUploadPicturesItemCompBinding>inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkUploadPicturesItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<PersonalFbkUploadPicturesItemCompBinding>inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_item_comp, null, false, component);
  }

  public static PersonalFbkUploadPicturesItemCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from this layout for the cast to succeed.
    return (PersonalFbkUploadPicturesItemCompBinding)bind(component, view, R.layout.personal_fbk_upload_pictures_item_comp);
  }
}
