/*
 * Abstract binding for layout adbase_bottom_video_comp that exposes four text views and a
 * DzFrameLayout named videoContainer, which takes the place of the image views in the other bottom
 * layouts. AdbaseBottomVideoCompBindingImpl is the class DataBinderMapperImpl builds for this
 * layout. All inflate and bind overloads pass this layout id to ViewDataBinding helpers, and those
 * without a component use DataBindingUtil's default component.
 */
package com.dz.platform.ad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.platform.ad.core.R;

public abstract class AdbaseBottomVideoCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvAdAppName;

  @NonNull
  public final DzTextView tvAdClose;

  @NonNull
  public final DzTextView tvAdDownload;

  @NonNull
  public final DzTextView tvAdTitle;

  @NonNull
  public final DzFrameLayout videoContainer;

  /**
   * The text views come first and videoContainer comes last, matching the field order, and each is
   * stored exactly as given.
   */
  public AdbaseBottomVideoCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvAdAppName, DzTextView tvAdClose, DzTextView tvAdDownload, DzTextView tvAdTitle,
      DzFrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdAppName = tvAdAppName;
    this.tvAdClose = tvAdClose;
    this.tvAdDownload = tvAdDownload;
    this.tvAdTitle = tvAdTitle;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static AdbaseBottomVideoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseBottomVideoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdbaseBottomVideoCompBinding>inflateInternal(inflater, R.layout.adbase_bottom_video_comp, root, attachToRoot, component);
  }

  @NonNull
  public static AdbaseBottomVideoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseBottomVideoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached and
    // without parent layout params.
    return ViewDataBinding.<AdbaseBottomVideoCompBinding>inflateInternal(inflater, R.layout.adbase_bottom_video_comp, null, false, component);
  }

  @NonNull
  public static AdbaseBottomVideoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdbaseBottomVideoCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on data binding resolving the view through DataBinderMapperImpl, which
    // throws when the root tag does not name this layout.
    return (AdbaseBottomVideoCompBinding)bind(component, view, R.layout.adbase_bottom_video_comp);
  }
}
