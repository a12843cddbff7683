package com.dz.business.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.business.ad.R;

/**
 * Typed holder for ad_normal_feed_comp, the feed ad slot (written in the generated form of the bindings beside it). It
 * carries no bound variables, only the views that have ids.
 */
public abstract class AdNormalFeedCompBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flAdContainer;

  public AdNormalFeedCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
  }

  @NonNull
  public static AdNormalFeedCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNormalFeedCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdNormalFeedCompBinding>inflateInternal(inflater, R.layout.ad_normal_feed_comp, root, attachToRoot, component);
  }

  @NonNull
  public static AdNormalFeedCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNormalFeedCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdNormalFeedCompBinding>inflateInternal(inflater, R.layout.ad_normal_feed_comp, null, false, component);
  }

  @NonNull
  public static AdNormalFeedCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNormalFeedCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdNormalFeedCompBinding)bind(component, view, R.layout.ad_normal_feed_comp);
  }
}
