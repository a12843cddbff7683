/*
 * Holds typed references to the two views of the reader_menu_bg_item_comp layout, a check-mark
 * DzImageView and a colour DzView, and gives static inflate and bind entry points for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.reader_menu_bg_item_comp, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and hands them to
 * the constructor.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderMenuBgItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheckMark;

  @NonNull
  public final DzView vBgColor;

  /**
   * Stores views already located in the inflated tree; the subclass passes them in together with
   * its count of observed local fields.
   */
  public ReaderMenuBgItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivCheckMark, DzView vBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckMark = ivCheckMark;
    this.vBgColor = vBgColor;
  }

  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuBgItemCompBinding)ViewDataBinding.<ReaderMenuBgItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_item_comp, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the new view has no parent.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuBgItemCompBinding)ViewDataBinding.<ReaderMenuBgItemCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_item_comp, null, false, component);
  }

  public static ReaderMenuBgItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ReaderMenuBgItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuBgItemCompBinding)bind(component, view, R.layout.reader_menu_bg_item_comp);
  }
}
