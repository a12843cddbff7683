/*
 * Gives typed, final handles to the six views of one read record item: the book, audio and
 * selector images, and the name, chapter and continue-read texts. It also offers the static ways
 * to obtain them. A concrete binding finds the views and passes them to the constructor. Callers
 * get instances from inflate, which goes through inflateInternal with this layout id, or from bind
 * on a tree already inflated, with the default component supplied when they pass none.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

/**
 * Binding of shelf_read_record_item_comp.
 */
public abstract class ShelfReadRecordItemCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAudio;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivBook;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSelector;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContinueRead;

  /**
   * Three DzImageView and three DzTextView parameters come in alphabetical order. A subclass that
   * swaps two of the same type still compiles but fills the wrong fields, for example by passing
   * the name view as tvBookChapter.
   */
  public ShelfReadRecordItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivAudio,
      com.dz.foundation.ui.widget.DzImageView ivBook,
      com.dz.foundation.ui.widget.DzImageView ivSelector,
      com.dz.foundation.ui.widget.DzTextView tvBookChapter,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzTextView tvContinueRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivBook = ivBook;
    this.ivSelector = ivSelector;
    this.tvBookChapter = tvBookChapter;
    this.tvBookName = tvBookName;
    this.tvContinueRead = tvContinueRead;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies that parent's layout params without adding
    // the view to it.
    return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ShelfReadRecordItemCompBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_width and layout_height are not turned into layout
    // params.
    return ViewDataBinding.<ShelfReadRecordItemCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfReadRecordItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfReadRecordItemCompBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is this type.
    return (ShelfReadRecordItemCompBinding)bind(component, root, R.layout.shelf_read_record_item_comp);
  }

  public static ShelfReadRecordItemCompBinding bind(@NonNull View root) {
    return ShelfReadRecordItemCompBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
