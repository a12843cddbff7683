/*
 * Typed entry points for the store_icon_text_comp layout, exposing two image views and a title
 * text as final fields. The short bind and inflate overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those bind an already inflated view or
 * inflate the layout by this layout's id through ViewDataBinding.inflateInternal.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreIconTextCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzImageView redDot;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Stores ivIcon, redDot and the title exactly as given. Nothing here checks them for null.
   */
  public StoreIconTextCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon, DzImageView redDot, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.redDot = redDot;
    this.tvTitle = tvTitle;
  }

  public static StoreIconTextCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout parameters. With true, the
   * inflated tree is also added to it.
   */
  @NonNull
  public static StoreIconTextCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding is looked up by the store_icon_text_comp layout id, so the view must be an inflated
   * instance of that layout.
   */
  @Deprecated
  public static StoreIconTextCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreIconTextCompBinding)bind(component, view, R.layout.store_icon_text_comp);
  }

  @Deprecated
  @NonNull
  public static StoreIconTextCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreIconTextCompBinding)ViewDataBinding.<StoreIconTextCompBinding>inflateInternal(inflater, R.layout.store_icon_text_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreIconTextCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed through as is. The parent is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static StoreIconTextCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreIconTextCompBinding)ViewDataBinding.<StoreIconTextCompBinding>inflateInternal(inflater, R.layout.store_icon_text_comp, null, false, component);
  }
}
