/*
 * Declares the binding for one search_home_rec_book_item tree, exposing seven views: a
 * DzLinearLayout clRoot, a TagFlowLayoutComp flTag, two DzImageView fields and three DzTextView
 * fields. The constructor copies each argument into its final field, so the order of the seven
 * parameters is the only link between a view and its field. Swapping two DzTextView or two
 * DzImageView arguments would not cause a compile error. inflate creates a new tree with the
 * default DataBindingComponent, and bind wraps one already inflated.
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
 * Binding of search_home_rec_book_item.
 */
public abstract class SearchHomeRecBookItemBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout clRoot;

  /**
   * flTag is a TagFlowLayoutComp rather than a plain layout. The subclass's cast fails if the
   * layout's fl_tag is changed to another view type.
   */
  @NonNull
  public final com.dz.business.base.ui.component.TagFlowLayoutComp flTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSort;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvHotNum;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSort;

  public SearchHomeRecBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout clRoot,
      com.dz.business.base.ui.component.TagFlowLayoutComp flTag,
      com.dz.foundation.ui.widget.DzImageView ivBook,
      com.dz.foundation.ui.widget.DzImageView ivSort,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzTextView tvHotNum,
      com.dz.foundation.ui.widget.DzTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flTag = flTag;
    this.ivBook = ivBook;
    this.ivSort = ivSort;
    this.tvBookName = tvBookName;
    this.tvHotNum = tvHotNum;
    this.tvSort = tvSort;
  }

  @NonNull
  public static SearchHomeRecBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchHomeRecBookItemBinding>inflateInternal(inflater, R.layout.search_home_rec_book_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeRecBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SearchHomeRecBookItemBinding>inflateInternal(inflater, R.layout.search_home_rec_book_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeRecBookItemBinding bind(@NonNull View root) {
    // The cast assumes root came from search_home_rec_book_item.
    return (SearchHomeRecBookItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.search_home_rec_book_item);
  }
}
