/*
 * Gives typed access to the footer's loading row, with its animation and text, and to the no-more
 * row once bbase_rv_end_footer is inflated or bound. Inflate calls end in
 * ViewDataBinding.inflateInternal and bind calls end in ViewDataBinding.bind. DataBindingUtil's
 * default component is used when none is given. Which row shows is up to the code that holds this
 * binding; the binding itself sets no visibility.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding for bbase_rv_end_footer: the footer of a list: loading, failed (tap to retry) or no more.
 */
public abstract class BbaseRvEndFooterBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llLoading;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llNoMore;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLoading;

  /**
   * Arguments follow the fields' alphabetical order: llLoading, llNoMore, lottieView, tvLoading.
   */
  public BbaseRvEndFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzLinearLayout llLoading, com.dz.foundation.ui.widget.DzLinearLayout llNoMore, com.airbnb.lottie.LottieAnimationView lottieView, com.dz.foundation.ui.widget.DzTextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.llNoMore = llNoMore;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout_ attributes are not turned into
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_rv_end_footer, null, false, component);
  }

  public static BbaseRvEndFooterBinding bind(@NonNull View view) {
    // Only a root inflated from bbase_rv_end_footer binds here, since the runtime matches the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bbase_rv_end_footer, parent, attachToParent, component);
  }

  @Deprecated
  public static BbaseRvEndFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseRvEndFooterBinding)bind(component, view, R.layout.bbase_rv_end_footer);
  }
}
