/*
 * Exposes the two linear containers and the name text of search_author_item so a caller can fill
 * them. inflate creates the tree, optionally attached to a parent, and bind wraps one that already
 * exists. Both go through ViewDataBinding with the default component and return this abstract
 * type.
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
 * Binding of search_author_item.
 */
public abstract class SearchAuthorItemBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llItem;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvName;

  /**
   * Keeps the three views in final fields in the order given and does nothing else.
   */
  public SearchAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout llItem,
      com.dz.foundation.ui.widget.DzLinearLayout llRoot,
      com.dz.foundation.ui.widget.DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no parent to join and the layout gets no parent layout
    // parameters.
    return ViewDataBinding.<SearchAuthorItemBinding>inflateInternal(inflater, R.layout.search_author_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add the returned root view to a container.
    return ViewDataBinding.<SearchAuthorItemBinding>inflateInternal(inflater, R.layout.search_author_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAuthorItemBinding bind(@NonNull View root) {
    // The cast throws ClassCastException if the view resolves to another binding type.
    return (SearchAuthorItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_author_item);
  }
}
