/*
 * Gives typed access to the video feed ad's six views with ids; videoContainer is a DzFrameLayout,
 * the others are pictures and text. The static factory methods either inflate
 * adbase_feed_video_comp or attach to an existing tree of it, and both go through ViewDataBinding,
 * which builds the concrete subclass. The fields are final, so a binding never points at another
 * tree.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.platform.ad.core.R;

/**
 * Typed holder for adbase_feed_video_comp, the feed ad with a video (written in the generated form of the bindings beside it). It
 * carries no bound variables, only the views that have ids.
 */
public abstract class AdbaseFeedVideoCompBinding extends ViewDataBinding {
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

  @NonNull
  public final DzFrameLayout videoContainer;

  /**
   * The subclass passes views in this alphabetical order; a new id in the layout adds a parameter
   * here and a cast in the subclass.
   */
  public AdbaseFeedVideoCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgAdIcon, DzTextView tvAdAppName, DzTextView tvAdClose, DzTextView tvAdDownload, DzTextView tvAdTitle, DzFrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdIcon = imgAdIcon;
    this.tvAdAppName = tvAdAppName;
    this.tvAdClose = tvAdClose;
    this.tvAdDownload = tvAdDownload;
    this.tvAdTitle = tvAdTitle;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static AdbaseFeedVideoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseFeedVideoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding library and returns the binding of the
    // inflated root; the type argument only fixes the static return type.
    return ViewDataBinding.<AdbaseFeedVideoCompBinding>inflateInternal(inflater, R.layout.adbase_feed_video_comp, root, attachToRoot, component);
  }

  @NonNull
  public static AdbaseFeedVideoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdbaseFeedVideoCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent yet.
    return ViewDataBinding.<AdbaseFeedVideoCompBinding>inflateInternal(inflater, R.layout.adbase_feed_video_comp, null, false, component);
  }

  @NonNull
  public static AdbaseFeedVideoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdbaseFeedVideoCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, so view must be the top of an adbase_feed_video_comp tree.
    return (AdbaseFeedVideoCompBinding)bind(component, view, R.layout.adbase_feed_video_comp);
  }
}
