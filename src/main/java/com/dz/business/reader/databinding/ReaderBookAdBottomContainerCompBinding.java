/*
 * Exposes three views of reader_book_ad_bottom_container_comp as final fields: a
 * DzConstraintLayout, a DzFrameLayout and a DzImageView. Static factories inflate the layout, with
 * or without a parent, or bind a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and a cast to this type, so the data
 * binding mapper chooses the concrete class. The two non-deprecated inflate overloads and
 * bind(View) only add DataBindingUtil's default component.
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

/**
 * Holds the views of R.layout.reader_book_ad_bottom_container_comp.
 */
public abstract class ReaderBookAdBottomContainerCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clBgRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flAdContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgDefault;

  /**
   * Runs the base constructor, then stores the three views in parameter order, which a subclass
   * must match.
   */
  public ReaderBookAdBottomContainerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clBgRoot,
      com.dz.foundation.ui.widget.DzFrameLayout flAdContent,
      com.dz.foundation.ui.widget.DzImageView imgDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBgRoot = clBgRoot;
    this.flAdContent = flAdContent;
    this.imgDefault = imgDefault;
  }

  @NonNull
  public static ReaderBookAdBottomContainerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBookAdBottomContainerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderBookAdBottomContainerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root. False with a non-null root only borrows its
    // layout params.
    return (ReaderBookAdBottomContainerCompBinding)ViewDataBinding.<ReaderBookAdBottomContainerCompBinding>inflateInternal(inflater, R.layout.reader_book_ad_bottom_container_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderBookAdBottomContainerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached.
    return (ReaderBookAdBottomContainerCompBinding)ViewDataBinding.<ReaderBookAdBottomContainerCompBinding>inflateInternal(inflater, R.layout.reader_book_ad_bottom_container_comp, null, false, component);
  }

  public static ReaderBookAdBottomContainerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookAdBottomContainerCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ReaderBookAdBottomContainerCompBinding)bind(component, view, R.layout.reader_book_ad_bottom_container_comp);
  }
}
