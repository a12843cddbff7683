/*
 * Declares the splash layout's named views as public final fields, along with the static ways to
 * get a binding for it. The inflate overloads without a component fill in DataBindingUtil's
 * default component and end in inflateInternal with the splash_activity id. bind wraps an already
 * inflated view and casts the result of the id-based lookup, which goes through the module's
 * mapper.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;

/**
 * Binding for splash_activity: the advert image, the logo and copyright, the skip countdown and the advert's action button.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivLogo;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivMarketing;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAction;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCopyright;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCountDown;

  /**
   * Subclasses pass in the views that mapBindings has already found; the field count is the number
   * of observed local fields.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clAction, com.dz.foundation.ui.widget.DzImageView ivLogo, com.dz.foundation.ui.widget.DzImageView ivMarketing, com.dz.foundation.ui.widget.DzTextView tvAction, com.dz.foundation.ui.widget.DzTextView tvCopyright, com.dz.foundation.ui.widget.DzTextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAction = clAction;
    this.ivLogo = ivLogo;
    this.ivMarketing = ivMarketing;
    this.tvAction = tvAction;
    this.tvCopyright = tvCopyright;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is built without being added, though inflateInternal
    // still receives parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from XML are not applied until it is added to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of splash_activity; for any other tag, the mapper
    // throws before the cast is reached.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
