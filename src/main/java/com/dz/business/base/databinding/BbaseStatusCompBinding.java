/*
 * Gives typed access to the views of bbase_status_comp: the icon, two description texts, two
 * action texts of different size, a loading component, the content layout and a plain view at the
 * top. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends
 * in ViewDataBinding.bind. DataBindingUtil's default component is passed when the caller gives
 * none. The fields are final and set only by the constructor, so they point at the same views for
 * the binding's life. Switching between states is left to whoever holds the binding.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding for bbase_status_comp: the loading, empty and error states over a page.
 */
public abstract class BbaseStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnActionSmall;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clContent;

  /**
   * Held as the LoadingComponent view itself, not as a binding.
   */
  @NonNull
  public final com.dz.business.base.ui.component.status.LoadingComponent compLoading;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStatusIcon;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDes1;

  @NonNull
  public final android.view.View viewTop;

  /**
   * The eight views arrive in alphabetical field order, btnAction first and viewTop last; the
   * concrete binding reorders its slots to match.
   */
  public BbaseStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView btnAction, com.dz.foundation.ui.widget.DzTextView btnActionSmall, com.dz.foundation.ui.widget.DzConstraintLayout clContent, com.dz.business.base.ui.component.status.LoadingComponent compLoading, com.dz.foundation.ui.widget.DzImageView ivStatusIcon, com.dz.foundation.ui.widget.DzTextView tvDes, com.dz.foundation.ui.widget.DzTextView tvDes1, android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnActionSmall = btnActionSmall;
    this.clContent = clContent;
    this.compLoading = compLoading;
    this.ivStatusIcon = ivStatusIcon;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.viewTop = viewTop;
  }

  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_status_comp, null, false, component);
  }

  public static BbaseStatusCompBinding bind(@NonNull View view) {
    // The view must be an inflated bbase_status_comp root, as the runtime looks the binding up by
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent at once.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_status_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static BbaseStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseStatusCompBinding)bind(component, view, R.layout.bbase_status_comp);
  }
}
