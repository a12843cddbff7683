/*
 * Exposes the two views with ids in web_activity as typed final fields and offers static factories
 * that inflate that layout or attach to an existing root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.web_activity, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The data binding library, not this class, picks
 * the concrete binding from that id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.web.R;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Binding for web_activity: the title bar and the frame that holds the web page.
 */
public abstract class WebActivityBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the concrete binding found for this id.
   */
  @NonNull
  public final DzFrameLayout contentRoot;

  @NonNull
  public final DzTitleBar titleBar;

  /**
   * Called by the concrete binding after it has located the views; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout contentRoot, DzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the parent only supplies layout parameters
    // and the returned root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters from a container and is returned
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, null, false, component);
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.web_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a web_activity hierarchy.
    return (WebActivityBinding)bind(component, view, R.layout.web_activity);
  }
}
