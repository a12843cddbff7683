/*
 * Exposes three views of reader_book_end_status_comp as final fields, one DzImageView and two
 * DzTextViews, and provides static factories that inflate that layout or bind to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout
 * id and casts to this type. Overloads without a component argument pass DataBindingUtil's
 * default.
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
 * Holds the views of R.layout.reader_book_end_status_comp.
 */
public abstract class ReaderBookEndStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivEndStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvEndPushMore;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvEndStatusDes;

  /**
   * The views arrive in field order: image first, then the push-more text, then the status text.
   * The subclass's slot casts must follow this order.
   */
  public ReaderBookEndStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivEndStatus,
      com.dz.foundation.ui.widget.DzTextView tvEndPushMore,
      com.dz.foundation.ui.widget.DzTextView tvEndStatusDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEndStatus = ivEndStatus;
    this.tvEndPushMore = tvEndPushMore;
    this.tvEndStatusDes = tvEndStatusDes;
  }

  @NonNull
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderBookEndStatusCompBinding)ViewDataBinding.<ReaderBookEndStatusCompBinding>inflateInternal(inflater, R.layout.reader_book_end_status_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderBookEndStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached with default layout params.
    return (ReaderBookEndStatusCompBinding)ViewDataBinding.<ReaderBookEndStatusCompBinding>inflateInternal(inflater, R.layout.reader_book_end_status_comp, null, false, component);
  }

  public static ReaderBookEndStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated as the root of reader_book_end_status_comp.
    return (ReaderBookEndStatusCompBinding)bind(component, view, R.layout.reader_book_end_status_comp);
  }
}
