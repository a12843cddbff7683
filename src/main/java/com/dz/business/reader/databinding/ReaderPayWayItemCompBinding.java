/*
 * Exposes four views of R.layout.reader_pay_way_item_comp as fields: a DzRelativeLayout, an icon
 * image, a plain DzView and a name text. Static inflate overloads create a new tree and binding,
 * and bind overloads wrap a tree that already exists. All of them go through ViewDataBinding,
 * whose result is cast to this type so item code can reach the four views directly.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/**
 * Holds the views of R.layout.reader_pay_way_item_comp.
 */
public abstract class ReaderPayWayItemCompBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the constructor and stays non-null as long as the layout keeps
   * a view of that id and type.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgIcon;

  /**
   * Typed as DzView, not an image class, so image-specific methods are not available on it without
   * a cast.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzView imgPaySelectTag;

  /**
   * Held as a field like the other three views, which keeps this layout reachable through rlRoot.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPayWayName;

  /**
   * Parameters follow alphabetical field order, imgIcon first and tvPayWayName last, and a
   * subclass must pass its views in that order.
   */
  public ReaderPayWayItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView imgIcon,
      com.dz.foundation.ui.widget.DzView imgPaySelectTag,
      com.dz.foundation.ui.widget.DzRelativeLayout rlRoot,
      com.dz.foundation.ui.widget.DzTextView tvPayWayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPaySelectTag = imgPaySelectTag;
    this.rlRoot = rlRoot;
    this.tvPayWayName = tvPayWayName;
  }

  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the tree
    // is also added to root.
    return (ReaderPayWayItemCompBinding)ViewDataBinding.<ReaderPayWayItemCompBinding>inflateInternal(inflater, R.layout.reader_pay_way_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderPayWayItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderPayWayItemCompBinding)ViewDataBinding.<ReaderPayWayItemCompBinding>inflateInternal(inflater, R.layout.reader_pay_way_item_comp, null, false, component);
  }

  public static ReaderPayWayItemCompBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderPayWayItemCompBinding)bind(component, view, R.layout.reader_pay_way_item_comp);
  }
}
