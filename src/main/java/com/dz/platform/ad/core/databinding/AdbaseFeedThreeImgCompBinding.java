/*
 * Exposes the three-picture feed ad's eight views as final typed fields. An instance comes only
 * from the static inflate or bind methods, which hand the layout id adbase_feed_three_img_comp to
 * the data binding library. The library picks the concrete subclass, and that subclass calls the
 * constructor with the views it found. Overloads with no component argument pass the default
 * component set on DataBindingUtil.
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

/**
 * Typed holder for adbase_feed_three_img_comp, the feed ad with three pictures (written in the generated form of the bindings beside it). It
 * carries no bound variables, only the views that have ids.
 */
public abstract class AdbaseFeedThreeImgCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgAd1;

  @NonNull
  public final DzImageView imgAd2;

  @NonNull
  public final DzImageView imgAd3;

  @NonNull
  public final DzImageView imgAdIcon;

  @NonNull
  public final DzTextView tvAdAppName;

  @NonNull
  public final DzTextView tvAdClose;

  @NonNull
  public final DzTextView tvAdDownload;

  @NonNull
  public final DzTextView tvAdTitle;

  /**
   * Views arrive in the alphabetical order of the field names, imgAd1 first and tvAdTitle last;
   * _localFieldCount is passed on to the library unchanged.
   */
  public AdbaseFeedThreeImgCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgAd1, DzImageView imgAd2, DzImageView imgAd3, DzImageView imgAdIcon, DzTextView tvAdAppName, DzTextView tvAdClose, DzTextView tvAdDownload, DzTextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd1 = imgAd1;
    this.imgAd2 = imgAd2;
    this.imgAd3 = imgAd3;
    this.imgAdIcon = imgAdIcon;
    this.tvAdAppName = tvAdAppName;
    this.tvAdClose = tvAdClose;
    this.tvAdDownload = tvAdDownload;
    this.tvAdTitle = tvAdTitle;
  }

  @NonNull
  public static AdbaseFeedThreeImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This works like the four-argument form with the default component; with attachToRoot true,
    // the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseFeedThreeImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdbaseFeedThreeImgCompBinding>inflateInternal(inflater, R.layout.adbase_feed_three_img_comp, root, attachToRoot, component);
  }

  @NonNull
  public static AdbaseFeedThreeImgCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseFeedThreeImgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view to a container itself.
    return ViewDataBinding.<AdbaseFeedThreeImgCompBinding>inflateInternal(inflater, R.layout.adbase_feed_three_img_comp, null, false, component);
  }

  @NonNull
  public static AdbaseFeedThreeImgCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdbaseFeedThreeImgCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, so pass the top view of an adbase_feed_three_img_comp tree.
    return (AdbaseFeedThreeImgCompBinding)bind(component, view, R.layout.adbase_feed_three_img_comp);
  }
}
