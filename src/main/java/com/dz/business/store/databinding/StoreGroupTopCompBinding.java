/*
 * Typed entry points for the store_group_top_comp layout, exposing six views as final fields: an
 * image, a linear layout, two text views and two plain DzView instances. The constructor just
 * stores them. The short bind and inflate overloads take DataBindingUtil's default component and
 * forward to the deprecated overloads. Those bind an existing view or inflate the layout by its id
 * through ViewDataBinding.inflateInternal.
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
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreGroupTopCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivAction;

  @NonNull
  public final DzLinearLayout llAction;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vBgRoot;

  @NonNull
  public final DzView vLine;

  /**
   * Parameter order is image, layout, action text, title, then the two DzView instances. The Impl
   * subclass passes its slots in exactly this order.
   */
  public StoreGroupTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivAction, DzLinearLayout llAction, DzTextView tvAction, DzTextView tvTitle,
      DzView vBgRoot, DzView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.llAction = llAction;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.vBgRoot = vBgRoot;
    this.vLine = vLine;
  }

  public static StoreGroupTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, a non-null root is still used
   * for layout parameters.
   */
  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupTopCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreGroupTopCompBinding)bind(component, view, R.layout.store_group_top_comp);
  }

  @Deprecated
  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreGroupTopCompBinding)ViewDataBinding.<StoreGroupTopCompBinding>inflateInternal(inflater, R.layout.store_group_top_comp, root, attachToRoot, component);
  }

  /**
   * Passes the default component on, and the deprecated overload then inflates with a null parent.
   */
  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreGroupTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreGroupTopCompBinding)ViewDataBinding.<StoreGroupTopCompBinding>inflateInternal(inflater, R.layout.store_group_top_comp, null, false, component);
  }
}
