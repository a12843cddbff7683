/*
 * Abstract binding for layout adbase_bottom_single_img_comp that exposes its image view and four
 * text views as public final fields. AdbaseBottomSingleImgCompBindingImpl locates those views and
 * passes them to the constructor. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with this layout id. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.dz.platform.ad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.platform.ad.core.R;

public abstract class AdbaseBottomSingleImgCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgAd;

  @NonNull
  public final DzTextView tvAdAppName;

  @NonNull
  public final DzTextView tvAdClose;

  @NonNull
  public final DzTextView tvAdDownload;

  @NonNull
  public final DzTextView tvAdTitle;

  /**
   * The Impl subclass passes 0 for _localFieldCount. The views are assigned exactly as given, with
   * no null check.
   */
  public AdbaseBottomSingleImgCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgAd, DzTextView tvAdAppName, DzTextView tvAdClose, DzTextView tvAdDownload,
      DzTextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.tvAdAppName = tvAdAppName;
    this.tvAdClose = tvAdClose;
    this.tvAdDownload = tvAdDownload;
    this.tvAdTitle = tvAdTitle;
  }

  @NonNull
  public static AdbaseBottomSingleImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseBottomSingleImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdbaseBottomSingleImgCompBinding>inflateInternal(inflater, R.layout.adbase_bottom_single_img_comp, root, attachToRoot, component);
  }

  @NonNull
  public static AdbaseBottomSingleImgCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseBottomSingleImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and carries
    // no layout params from a parent.
    return ViewDataBinding.<AdbaseBottomSingleImgCompBinding>inflateInternal(inflater, R.layout.adbase_bottom_single_img_comp, null, false, component);
  }

  @NonNull
  public static AdbaseBottomSingleImgCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdbaseBottomSingleImgCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on data binding resolving through mappers such as this module's
    // DataBinderMapperImpl, which throws if the root tag does not match this layout.
    return (AdbaseBottomSingleImgCompBinding)bind(component, view, R.layout.adbase_bottom_single_img_comp);
  }
}
