/*
 * Declares the binding for one search_home_hot_item view, whose only exposed view is the
 * DzTextView tvWord. inflate builds a new item tree with the default DataBindingComponent, and
 * bind attaches a binding to a tree already inflated from the same layout.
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
 * Binding of search_home_hot_item.
 */
public abstract class SearchHomeHotItemBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvWord;

  public SearchHomeHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  @NonNull
  public static SearchHomeHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeHotItemBinding>inflateInternal(inflater, R.layout.search_home_hot_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the item root. The layout's
    // own width and height on that root therefore take no effect until a parent supplies params.
    return ViewDataBinding.<SearchHomeHotItemBinding>inflateInternal(inflater, R.layout.search_home_hot_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeHotItemBinding bind(@NonNull View root) {
    return (SearchHomeHotItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_home_hot_item);
  }
}
