/*
 * Typed handle for R.layout.personal_fragment_activity that exposes nine views. They come in three
 * sets of an image view, a text view and a plain View, one set each for center, reading records
 * and sign-in. The inflate and bind overloads without a component use DataBindingUtil's default
 * component. Those forward to the deprecated overloads, which give this layout's id to
 * ViewDataBinding and cast the result. A subclass must supply all nine views to the protected
 * constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

/**
 * Base type for R.layout.personal_fragment_activity: its views with an id.
 */
public abstract class PersonalFragmentActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivActivityCenter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivActivityReadingRecords;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivActivitySignIn;

  /**
   * Declared as plain android.view.View, so it can hold any view class from the layout, and only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View layoutActivityCenter;

  @NonNull
  public final android.view.View layoutActivityReadingRecords;

  @NonNull
  public final android.view.View layoutActivitySignIn;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActivityCenter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActivityReadingRecords;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActivitySignIn;

  /**
   * The nine parameters are grouped by view kind (images, then layouts, then texts), and within
   * each group by entry name, so a subclass must pass its views in exactly this order.
   */
  protected PersonalFragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzImageView ivActivityCenter
      , com.dz.foundation.ui.widget.DzImageView ivActivityReadingRecords
      , com.dz.foundation.ui.widget.DzImageView ivActivitySignIn
      , android.view.View layoutActivityCenter
      , android.view.View layoutActivityReadingRecords
      , android.view.View layoutActivitySignIn
      , com.dz.foundation.ui.widget.DzTextView tvActivityCenter
      , com.dz.foundation.ui.widget.DzTextView tvActivityReadingRecords
      , com.dz.foundation.ui.widget.DzTextView tvActivitySignIn) {
    // Every field is final and set once here, so a binding always refers to the same view objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityCenter = ivActivityCenter;
    this.ivActivityReadingRecords = ivActivityReadingRecords;
    this.ivActivitySignIn = ivActivitySignIn;
    this.layoutActivityCenter = layoutActivityCenter;
    this.layoutActivityReadingRecords = layoutActivityReadingRecords;
    this.layoutActivitySignIn = layoutActivitySignIn;
    this.tvActivityCenter = tvActivityCenter;
    this.tvActivityReadingRecords = tvActivityReadingRecords;
    this.tvActivitySignIn = tvActivitySignIn;
  }

  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flags are passed through unchanged to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<PersonalFragmentActivityBinding>inflateInternal(inflater, R.layout.personal_fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere.
    return ViewDataBinding.<PersonalFragmentActivityBinding>inflateInternal(inflater, R.layout.personal_fragment_activity, null, false, component);
  }

  public static PersonalFragmentActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.personal_fragment_activity.
    return (PersonalFragmentActivityBinding)bind(component, view, R.layout.personal_fragment_activity);
  }
}
