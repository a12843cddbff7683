/*
 * Typed access to the search_author_page_activity views: a title bar and title text, a
 * pull-to-refresh container, and the book list inside a linear container. inflate builds the
 * layout and bind adopts a tree that already exists. Each delegates to ViewDataBinding with
 * DataBindingUtil's default component. The public constructor receives views already found and
 * only stores them, so it does no lookup of its own.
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
 * Binding of search_author_page_activity.
 */
public abstract class SearchAuthorPageActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llBook;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rlBook;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar titleBar;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters are positional; the subclass passes them in this order from its bindings array, and
   * each lands in the final field of the same name.
   */
  public SearchAuthorPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout llBook,
      com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rlBook,
      com.dz.business.base.view.DzTitleBar titleBar,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBook = llBook;
    this.refreshLayout = refreshLayout;
    this.rlBook = rlBook;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added under root; otherwise it stays
    // detached and the caller adds it.
    return ViewDataBinding.<SearchAuthorPageActivityBinding>inflateInternal(inflater, R.layout.search_author_page_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAuthorPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are dropped, because LayoutInflater only
    // reads them against a parent.
    return ViewDataBinding.<SearchAuthorPageActivityBinding>inflateInternal(inflater, R.layout.search_author_page_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAuthorPageActivityBinding bind(@NonNull View root) {
    // The cast throws ClassCastException if the view's binding is of a different type.
    return (SearchAuthorPageActivityBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_author_page_activity);
  }
}
