/*
 * Holds typed references to the six views of the reader_menu_font_size_comp layout: two
 * DzConstraintLayout containers and four DzTextView labels, among them the shown size and a title.
 * Static inflate and bind entry points return a binding for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.reader_menu_font_size_comp, and every bind
 * overload ends in ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The concrete subclass locates all six views
 * and supplies them through the constructor.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuFontSizeCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout llIncrease;

  @NonNull
  public final DzConstraintLayout llReduce;

  @NonNull
  public final DzTextView tvFontSize;

  @NonNull
  public final DzTextView tvFontSizeTitle;

  @NonNull
  public final DzTextView tvIncrease;

  @NonNull
  public final DzTextView tvReduce;

  /**
   * Stores views already located in the inflated tree; the parameter order here is what the
   * subclass must follow when it passes its mapped array slots.
   */
  public ReaderMenuFontSizeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout llIncrease, DzConstraintLayout llReduce,
      DzTextView tvFontSize, DzTextView tvFontSizeTitle, DzTextView tvIncrease,
      DzTextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIncrease = llIncrease;
    this.llReduce = llReduce;
    this.tvFontSize = tvFontSize;
    this.tvFontSizeTitle = tvFontSizeTitle;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
  }

  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuFontSizeCompBinding)ViewDataBinding.<ReaderMenuFontSizeCompBinding>inflateInternal(inflater, R.layout.reader_menu_font_size_comp, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the new view has no parent.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuFontSizeCompBinding)ViewDataBinding.<ReaderMenuFontSizeCompBinding>inflateInternal(inflater, R.layout.reader_menu_font_size_comp, null, false, component);
  }

  public static ReaderMenuFontSizeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ReaderMenuFontSizeCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuFontSizeCompBinding)bind(component, view, R.layout.reader_menu_font_size_comp);
  }
}
