/*
 * Typed handle for R.layout.personal_fbk_upload_pictures_comp that exposes its rvImgList recycler
 * view. The inflate and bind overloads without a component look up DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result. The subclass constructor passes the
 * mapped view into the protected constructor here.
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
 * Base type for R.layout.personal_fbk_upload_pictures_comp: its views with an id.
 */
public abstract class PersonalFbkUploadPicturesCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvImgList;

  protected PersonalFbkUploadPicturesCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.view.recycler.DzRecyclerView rvImgList) {
    // The view is stored after super, and it stays final for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImgList = rvImgList;
  }

  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to inflateInternal, with the same meaning
    // they have for LayoutInflater.inflate.
    return ViewDataBinding.<PersonalFbkUploadPicturesCompBinding>inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_comp, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkUploadPicturesCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<PersonalFbkUploadPicturesCompBinding>inflateInternal(inflater, R.layout.personal_fbk_upload_pictures_comp, null, false, component);
  }

  public static PersonalFbkUploadPicturesCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkUploadPicturesCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the shared bind to this type, so the view must belong to this layout.
    return (PersonalFbkUploadPicturesCompBinding)bind(component, view, R.layout.personal_fbk_upload_pictures_comp);
  }
}
