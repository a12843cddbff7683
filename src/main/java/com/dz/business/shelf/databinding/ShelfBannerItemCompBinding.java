/*
 * Gives typed access to the single view with an id in one banner page, the image ivBanner; the
 * page's root container has no field here. Inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. bind wraps a view already inflated
 * from shelf_banner_item_comp.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

/**
 * Binding of shelf_banner_item_comp.
 */
public abstract class ShelfBannerItemCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBanner;

  public ShelfBannerItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only field; the page's root is reached through getRoot().
    this.ivBanner = ivBanner;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the page is added to root at once; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ShelfBannerItemCompBinding>inflateInternal(inflater, R.layout.shelf_banner_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfBannerItemCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfBannerItemCompBinding>inflateInternal(inflater, R.layout.shelf_banner_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfBannerItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the page's root are not applied until
    // it gets a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfBannerItemCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Goes to ViewDataBinding's static bind. The view must come from shelf_banner_item_comp for
    // the cast to hold.
    return (ShelfBannerItemCompBinding)bind(component, root, R.layout.shelf_banner_item_comp);
  }

  public static ShelfBannerItemCompBinding bind(@NonNull View root) {
    // Forwards to the two-argument bind with the default component.
    return ShelfBannerItemCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
