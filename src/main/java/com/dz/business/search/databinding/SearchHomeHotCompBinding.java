/*
 * Declares the search_home_hot_comp binding, with a DzLinearLayout llChange and a DzRecyclerView
 * rlHot that are set once in the constructor and are final. Callers get an instance through
 * inflate, which inflates the layout and builds the binding with the default DataBindingComponent.
 * They can also use bind for a view tree inflated elsewhere.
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
 * Binding of search_home_hot_comp.
 */
public abstract class SearchHomeHotCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llChange;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rlHot;

  public SearchHomeHotCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout llChange,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rlHot) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChange = llChange;
    this.rlHot = rlHot;
  }

  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeHotCompBinding>inflateInternal(inflater, R.layout.search_home_hot_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeHotCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SearchHomeHotCompBinding>inflateInternal(inflater, R.layout.search_home_hot_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeHotCompBinding bind(@NonNull View root) {
    // Unlike inflate, bind carries no @NonNull annotation. The cast assumes root came from
    // search_home_hot_comp.
    return (SearchHomeHotCompBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_home_hot_comp);
  }
}
