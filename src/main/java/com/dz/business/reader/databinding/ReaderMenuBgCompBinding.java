/*
 * Holds typed references to the two views of the reader_menu_bg_comp layout, a DzRecyclerView and
 * a title DzTextView, and gives static inflate and bind entry points that return a binding for
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.reader_menu_bg_comp, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The views themselves come from the concrete subclass through the constructor.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuBgCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzTextView tvBgTitle;

  /**
   * Stores views that were already located in the inflated tree; the subclass passes them in after
   * mapping the layout, together with its count of observed local fields.
   */
  public ReaderMenuBgCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView drv, DzTextView tvBgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvBgTitle = tvBgTitle;
  }

  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuBgCompBinding)ViewDataBinding.<ReaderMenuBgCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_comp, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the new view has no parent.
   */
  @Deprecated
  @NonNull
  public static ReaderMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuBgCompBinding)ViewDataBinding.<ReaderMenuBgCompBinding>inflateInternal(inflater, R.layout.reader_menu_bg_comp, null, false, component);
  }

  public static ReaderMenuBgCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static ReaderMenuBgCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuBgCompBinding)bind(component, view, R.layout.reader_menu_bg_comp);
  }
}
