/*
 * Exposes the banner view of the store_banner_comp layout and offers static bind and inflate
 * overloads for it. Overloads without a component pass DataBindingUtil's default component to the
 * component-taking versions. Those call the base class's bind or inflateInternal with the layout
 * id and cast the result.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.banner.DzBanner;

public abstract class StoreBannerCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DzBanner banner;

  public StoreBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public static StoreBannerCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot flag are handed through unchanged; with attachToRoot true the
    // inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBannerCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBannerCompBinding)bind(component, view, R.layout.store_banner_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreBannerCompBinding)inflateInternal(inflater, R.layout.store_banner_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return (StoreBannerCompBinding)inflateInternal(inflater, R.layout.store_banner_comp, null, false, component);
  }
}
