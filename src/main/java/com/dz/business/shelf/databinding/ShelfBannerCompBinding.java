/*
 * Gives typed access to the banner layout's three views: the root clRoot, the DzBanner and the
 * title text. The inflate overloads differ only in how they treat a parent and which component
 * they take. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, and bind wraps a view already inflated from shelf_banner_comp.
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
 * The shelf's operation banner: its pages (a DzBanner) and the first banner's title.
 */
public abstract class ShelfBannerCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.view.banner.DzBanner banner;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  public ShelfBannerCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.view.banner.DzBanner banner,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views are set once here and never replaced. Callers must fill the banner and the
    // title themselves, since the binding has no variables.
    this.clRoot = clRoot;
    this.banner = banner;
    this.tvTitle = tvTitle;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the banner is added
    // to root at once.
    return ViewDataBinding.<ShelfBannerCompBinding>inflateInternal(inflater, R.layout.shelf_banner_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfBannerCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfBannerCompBinding>inflateInternal(inflater, R.layout.shelf_banner_comp, null, false, component);
  }

  @NonNull
  public static ShelfBannerCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated inflate with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfBannerCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Goes to ViewDataBinding's static bind. The view must come from shelf_banner_comp for the
    // cast to hold.
    return (ShelfBannerCompBinding)bind(component, root, R.layout.shelf_banner_comp);
  }

  public static ShelfBannerCompBinding bind(@NonNull View root) {
    return ShelfBannerCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
