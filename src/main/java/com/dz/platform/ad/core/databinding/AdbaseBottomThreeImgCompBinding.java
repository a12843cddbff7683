/*
 * Abstract binding for layout adbase_bottom_three_img_comp that exposes three image views, imgAd1
 * to imgAd3, and four text views as public final fields. AdbaseBottomThreeImgCompBindingImpl finds
 * the views and passes them in through the constructor. The inflate and bind overloads all pass
 * this layout id to ViewDataBinding helpers. The overloads without a component argument fall back
 * to DataBindingUtil's default component.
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

public abstract class AdbaseBottomThreeImgCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgAd1;

  @NonNull
  public final DzImageView imgAd2;

  @NonNull
  public final DzImageView imgAd3;

  @NonNull
  public final DzTextView tvAdAppName;

  @NonNull
  public final DzTextView tvAdClose;

  @NonNull
  public final DzTextView tvAdDownload;

  @NonNull
  public final DzTextView tvAdTitle;

  /**
   * The Impl subclass passes 0 for _localFieldCount. The image views come first and the text views
   * follow, in the same order as the fields, and all seven are stored without a null check.
   */
  public AdbaseBottomThreeImgCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView imgAd1, DzImageView imgAd2, DzImageView imgAd3,
      DzTextView tvAdAppName, DzTextView tvAdClose, DzTextView tvAdDownload,
      DzTextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd1 = imgAd1;
    this.imgAd2 = imgAd2;
    this.imgAd3 = imgAd3;
    this.tvAdAppName = tvAdAppName;
    this.tvAdClose = tvAdClose;
    this.tvAdDownload = tvAdDownload;
    this.tvAdTitle = tvAdTitle;
  }

  @NonNull
  public static AdbaseBottomThreeImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseBottomThreeImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdbaseBottomThreeImgCompBinding>inflateInternal(inflater, R.layout.adbase_bottom_three_img_comp, root, attachToRoot, component);
  }

  @NonNull
  public static AdbaseBottomThreeImgCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseBottomThreeImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root is returned detached and
    // has no parent layout params.
    return ViewDataBinding.<AdbaseBottomThreeImgCompBinding>inflateInternal(inflater, R.layout.adbase_bottom_three_img_comp, null, false, component);
  }

  @NonNull
  public static AdbaseBottomThreeImgCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdbaseBottomThreeImgCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on data binding resolving the view through this module's
    // DataBinderMapperImpl, which rejects a root whose tag is not this layout's.
    return (AdbaseBottomThreeImgCompBinding)bind(component, view, R.layout.adbase_bottom_three_img_comp);
  }
}
