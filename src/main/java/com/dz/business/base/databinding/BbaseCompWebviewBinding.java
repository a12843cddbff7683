/*
 * Exposes the three id-bearing views of bbase_comp_webview: the frame that takes the web view, the
 * progress bar and the status overlay. All inflate overloads reach ViewDataBinding.inflateInternal
 * and both bind overloads reach ViewDataBinding.bind. DataBindingUtil's default component fills in
 * when none is given. The fields are final, so the same three views are returned for the binding's
 * whole life.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Binding for bbase_comp_webview (a merge layout inside WebViewComp): the web view's container,
 * the loading bar and the status component.
 */
public abstract class BbaseCompWebviewBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flContent;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final StatusComponent statusCom;

  public BbaseCompWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContent, ProgressBar loadingBar, StatusComponent statusCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.loadingBar = loadingBar;
    this.statusCom = statusCom;
  }

  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, which LayoutInflater rejects for a layout whose root
    // is a merge tag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_comp_webview, null, false, component);
  }

  public static BbaseCompWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseCompWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // For a merge root this is the form that works, with a non-null parent and attachToParent
    // true, since the merged children need a parent to join.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_comp_webview, parent, attachToParent, component);
  }

  @Deprecated
  public static BbaseCompWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseCompWebviewBinding)bind(component, view, R.layout.bbase_comp_webview);
  }
}
