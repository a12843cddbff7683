package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Base type for R.layout.bbase_rv_end_footer: its views with an id.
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

  protected BbaseRvEndFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzLinearLayout llLoading
      , com.dz.foundation.ui.widget.DzLinearLayout llNoMore
      , com.airbnb.lottie.LottieAnimationView lottieView
      , com.dz.foundation.ui.widget.DzTextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoading = llLoading;
    this.llNoMore = llNoMore;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbaseRvEndFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbaseRvEndFooterBinding>inflateInternal(inflater, R.layout.bbase_rv_end_footer, null, false, component);
  }

  public static BbaseRvEndFooterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbaseRvEndFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbaseRvEndFooterBinding)bind(component, view, R.layout.bbase_rv_end_footer);
  }
}
