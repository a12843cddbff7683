/*
 * Exposes the two id'd views of R.layout.reader_menu_turn_page_comp, a DzRecyclerView and a title
 * text, as fields. Static inflate overloads build a new tree and binding; bind overloads wrap a
 * tree that already exists. Each path ends in ViewDataBinding, which returns the concrete subclass
 * with both fields filled.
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
 * Holds the views of R.layout.reader_menu_turn_page_comp.
 */
public abstract class ReaderMenuTurnPageCompBinding extends ViewDataBinding {
  /**
   * The binding never gives this recycler an adapter or items; the code that uses it supplies
   * them.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTurnPageTitle;

  /**
   * The recycler comes before the title because parameters follow alphabetical field order.
   */
  public ReaderMenuTurnPageCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView drv,
      com.dz.foundation.ui.widget.DzTextView tvTurnPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvTurnPageTitle = tvTurnPageTitle;
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuTurnPageCompBinding)ViewDataBinding.<ReaderMenuTurnPageCompBinding>inflateInternal(inflater, R.layout.reader_menu_turn_page_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTurnPageCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root view are not
    // resolved against any parent.
    return (ReaderMenuTurnPageCompBinding)ViewDataBinding.<ReaderMenuTurnPageCompBinding>inflateInternal(inflater, R.layout.reader_menu_turn_page_comp, null, false, component);
  }

  public static ReaderMenuTurnPageCompBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuTurnPageCompBinding)bind(component, view, R.layout.reader_menu_turn_page_comp);
  }
}
