/*
 * Gives typed access to the nine views with ids in the search_result_list_item layout, which
 * together make one search-result row. The static inflate methods build the row from that layout
 * resource with the default binding component. The static bind method wraps a row view that was
 * already inflated from the same layout.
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
 * Binding of search_result_list_item.
 */
public abstract class SearchResultListItemBinding extends ViewDataBinding {

  /**
   * The fields are final and set only in the constructor, so a binding always points at the views
   * of the one row it was built for. clRoot is a child of the row's root view, not the root
   * itself.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAudioBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAlias;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRole;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   * SearchResultListItemBindingImpl passes 0 because the row observes nothing.
   */
  public SearchResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout clRoot,
      com.dz.foundation.ui.widget.DzImageView ivAudioBook,
      com.dz.foundation.ui.widget.DzImageView ivBook,
      com.dz.foundation.ui.widget.DzTextView tvAlias,
      com.dz.foundation.ui.widget.DzTextView tvAuthor,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzTextView tvRole,
      com.dz.foundation.ui.widget.DzTextView tvStatus,
      com.dz.foundation.ui.widget.DzTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAudioBook = ivAudioBook;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. With attachToRoot true, the row is added to root at once.
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, R.layout.search_result_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters written on the row's root are not applied
    // until the row is added somewhere.
    return ViewDataBinding.<SearchResultListItemBinding>inflateInternal(inflater, R.layout.search_result_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultListItemBinding bind(@NonNull View root) {
    // The three-argument bind resolves to ViewDataBinding's static bind, not to this one-argument
    // method. The view must come from search_result_list_item for the cast to hold.
    return (SearchResultListItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_result_list_item);
  }
}
