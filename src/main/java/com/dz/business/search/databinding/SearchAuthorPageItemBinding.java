/*
 * Typed holder for one row of search_author_page_item: a container, the book cover image, and text
 * views for alias, author, book name and status. Callers inflate a new row with inflate,
 * optionally under a parent, or wrap an existing row with bind. Both use ViewDataBinding with the
 * default component. The public constructor takes views already found and stores them in final
 * fields, so a row's views are fixed once the binding exists.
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
 * Binding of search_author_page_item.
 */
public abstract class SearchAuthorPageItemBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAlias;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvStatus;

  /**
   * The six parameters are positional and map one to one onto the fields of the same names; the
   * subclass supplies them from slots 1 to 6.
   */
  public SearchAuthorPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout clRoot,
      com.dz.foundation.ui.widget.DzImageView ivBook,
      com.dz.foundation.ui.widget.DzTextView tvAlias,
      com.dz.foundation.ui.widget.DzTextView tvAuthor,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.tvAlias = tvAlias;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the row is returned
    // unattached for the caller to add.
    return ViewDataBinding.<SearchAuthorPageItemBinding>inflateInternal(inflater, R.layout.search_author_page_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAuthorPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's XML layout attributes are dropped, since LayoutInflater only
    // applies them against a parent.
    return ViewDataBinding.<SearchAuthorPageItemBinding>inflateInternal(inflater, R.layout.search_author_page_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAuthorPageItemBinding bind(@NonNull View root) {
    // The cast throws ClassCastException if the binding found for root is of another type.
    return (SearchAuthorPageItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_author_page_item);
  }
}
