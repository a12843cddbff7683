/*
 * Declares the search_item_adorn_comp binding, whose only exposed view is the DzView viewBg.
 * inflate builds a new tree through inflateInternal with the default DataBindingComponent, and
 * bind wraps a tree already inflated. The constructor only stores the view it receives from the
 * subclass.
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
 * Binding of search_item_adorn_comp.
 */
public abstract class SearchItemAdornCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzView viewBg;

  public SearchItemAdornCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBg = viewBg;
  }

  @NonNull
  public static SearchItemAdornCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchItemAdornCompBinding>inflateInternal(inflater, R.layout.search_item_adorn_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemAdornCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SearchItemAdornCompBinding>inflateInternal(inflater, R.layout.search_item_adorn_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchItemAdornCompBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from search_item_adorn_comp. The subclass for this layout
    // takes an array of root views rather than a single one.
    return (SearchItemAdornCompBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_item_adorn_comp);
  }
}
