/*
 * Gives typed access to the three id-carrying views of the bcommon_marketing_dialog layout and the
 * ways to get that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() through to the ones that take it. bind wraps a view that
 * is already inflated. The subclass fills the three final fields once, in its constructor, so
 * callers can read them as soon as inflate or bind returns.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

/**
 * Binding for bcommon_marketing_dialog: the web page container, the popup image and its close
 * button.
 */
public abstract class BcommonMarketingDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout container;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivImage;

  /**
   * The views arrive already cast by the subclass constructor. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass always passes 0.
   */
  public BcommonMarketingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout container, DzImageView ivClose, DzImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container. The root
   * comes back detached, and the caller must add it to a parent.
   */
  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bcommon_marketing_dialog, null, false, component);
  }

  public static BcommonMarketingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bcommon_marketing_dialog, parent, attachToParent, component);
  }

  @Deprecated
  public static BcommonMarketingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast holds only when view
    // is the root of a bcommon_marketing_dialog inflation.
    return (BcommonMarketingDialogBinding)bind(component, view, R.layout.bcommon_marketing_dialog);
  }
}
