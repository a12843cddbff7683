/*
 * Exposes the views of the bbase_loading_comp layout: three linear layouts, three Lottie animation
 * views and a message text view. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout. Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BbaseLoadingCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout loadingCommon;

  @NonNull
  public final DzLinearLayout loadingReader;

  @NonNull
  public final DzLinearLayout loadingReaderToast;

  @NonNull
  public final LottieAnimationView lvCommon;

  @NonNull
  public final LottieAnimationView lvReader;

  @NonNull
  public final LottieAnimationView lvReaderToast;

  @NonNull
  public final DzTextView tvMsg;

  /**
   * The fields are final and set only here, so a subclass must pass the seven views in this exact
   * parameter order. Swapping two views of the same type, such as lvCommon and lvReader, would
   * compile but bind the wrong view.
   */
  public BbaseLoadingCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzLinearLayout loadingCommon, DzLinearLayout loadingReader,
      DzLinearLayout loadingReaderToast, LottieAnimationView lvCommon,
      LottieAnimationView lvReader, LottieAnimationView lvReaderToast, DzTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingCommon = loadingCommon;
    this.loadingReader = loadingReader;
    this.loadingReaderToast = loadingReaderToast;
    this.lvCommon = lvCommon;
    this.lvReader = lvReader;
    this.lvReaderToast = lvReaderToast;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the given parent and attaches to it only when attachToParent is true; with
    // false, the parent still supplies layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root's layout params from XML are not applied until the
    // caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_loading_comp, null, false, component);
  }

  public static BbaseLoadingCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseLoadingCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_loading_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static BbaseLoadingCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseLoadingCompBinding)bind(component, view, R.layout.bbase_loading_comp);
  }
}
