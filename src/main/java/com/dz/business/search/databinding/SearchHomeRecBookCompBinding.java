/*
 * Declares the search_home_rec_book_comp binding with four views: imgArrow, rlRecBook, tvAll and
 * tvTitle. The constructor stores them in the order the subclass passes them, and that order must
 * match the parameter order. tvAll and tvTitle share the DzTextView type, so swapping them would
 * still compile. Instances come from inflate, with the default DataBindingComponent, or from bind
 * on a tree already inflated from this layout.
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
 * Binding of search_home_rec_book_comp.
 */
public abstract class SearchHomeRecBookCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView imgArrow;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rlRecBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAll;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  public SearchHomeRecBookCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView imgArrow,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rlRecBook,
      com.dz.foundation.ui.widget.DzTextView tvAll,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.rlRecBook = rlRecBook;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeRecBookCompBinding>inflateInternal(inflater, R.layout.search_home_rec_book_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeRecBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the tree detached; the caller must add the
    // binding's root to a container itself.
    return ViewDataBinding.<SearchHomeRecBookCompBinding>inflateInternal(inflater, R.layout.search_home_rec_book_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeRecBookCompBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from search_home_rec_book_comp.
    return (SearchHomeRecBookCompBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_home_rec_book_comp);
  }
}
