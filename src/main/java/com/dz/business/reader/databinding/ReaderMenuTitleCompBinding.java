/*
 * Exposes the five id'd views of R.layout.reader_menu_title_comp as public final fields: a back
 * row holding an image and a title text, plus two further text views. Static factories either
 * inflate the layout fresh or wrap a view tree that already exists. Every factory ends in
 * ViewDataBinding, which builds the concrete subclass and fills these fields, so callers read the
 * views directly instead of looking them up by id.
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
 * Holds the views of R.layout.reader_menu_title_comp.
 */
public abstract class ReaderMenuTitleCompBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so using code can
   * reach it without a lookup or null check.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llBack;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAddShelf;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBackTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBatchOrder;

  /**
   * Views arrive in alphabetical order of field name, not slot order, so a subclass must pass them
   * in exactly this sequence; _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  public ReaderMenuTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivBack,
      com.dz.foundation.ui.widget.DzLinearLayout llBack,
      com.dz.foundation.ui.widget.DzTextView tvAddShelf,
      com.dz.foundation.ui.widget.DzTextView tvBackTitle,
      com.dz.foundation.ui.widget.DzTextView tvBatchOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.tvAddShelf = tvAddShelf;
    this.tvBackTitle = tvBackTitle;
    this.tvBatchOrder = tvBatchOrder;
  }

  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the
    // inflated tree is also added to root.
    return (ReaderMenuTitleCompBinding)ViewDataBinding.<ReaderMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_menu_title_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuTitleCompBinding)ViewDataBinding.<ReaderMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_menu_title_comp, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static ReaderMenuTitleCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuTitleCompBinding)bind(component, view, R.layout.reader_menu_title_comp);
  }
}
