/*
 * Declares the public view fields of the search_home_history_comp layout and the static entry
 * points that build a binding for it. inflate inflates the layout resource and returns the binding
 * created for it, using the default DataBindingComponent. bind wraps a view tree that is already
 * inflated. The constructor only stores the three DzLinearLayout views it is handed, so the
 * subclass decides which view fills which field.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

/**
 * Binding of search_home_history_comp.
 */
public abstract class SearchHomeHistoryCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout flTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llItem;

  public SearchHomeHistoryCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout flTag,
      com.dz.foundation.ui.widget.DzLinearLayout llDelete,
      com.dz.foundation.ui.widget.DzLinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.llDelete = llDelete;
    this.llItem = llItem;
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeHistoryCompBinding>inflateInternal(inflater, R.layout.search_home_history_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<SearchHomeHistoryCompBinding>inflateInternal(inflater, R.layout.search_home_history_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeHistoryCompBinding bind(@NonNull View root) {
    // The cast relies on root having been inflated from search_home_history_comp.
    return (SearchHomeHistoryCompBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_home_history_comp);
  }
}
