/*
 * Holds the seven views of the store_book_style_single3_comp layout as non-null final fields
 * assigned once in the constructor. It has the same rank, icon, cover and text views as the rank
 * layout binding, but no flTag, and tvBookName is a plain TextView. Callers use the static bind
 * and inflate overloads. Those without a component forward to the deprecated ones using
 * DataBindingUtil's default component, and those ask ViewDataBinding for this layout's binding and
 * cast it.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreBookStyleSingle3CompBinding extends ViewDataBinding {

  @NonNull
  public final DzImageView imgHotIcon;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzImageView ivRank;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final DzTextView tvRank;

  @NonNull
  public final DzView vLeftRankRoot;

  /**
   * The seven views are stored into the same-named fields, so arguments must follow the declared
   * order. _localFieldCount goes to ViewDataBinding as the number of observable local fields.
   */
  public StoreBookStyleSingle3CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView imgHotIcon, BookCoverComp ivBookCover, DzImageView ivRank,
      DzTextView tvBookDesc, TextView tvBookName, DzTextView tvRank, DzView vLeftRankRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHotIcon = imgHotIcon;
    this.ivBookCover = ivBookCover;
    this.ivRank = ivRank;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvRank = tvRank;
    this.vLeftRankRoot = vLeftRankRoot;
  }

  /**
   * Binds a view that is already inflated. A binding of another type returned by the delegate
   * makes its cast throw ClassCastException.
   */
  public static StoreBookStyleSingle3CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle3CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id store_book_style_single3_comp ties this call to the right binding class.
    return (StoreBookStyleSingle3CompBinding) ViewDataBinding.bind(component, view, R.layout.store_book_style_single3_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent, attach flag and component pass straight through to inflateInternal with the layout
    // id.
    return (StoreBookStyleSingle3CompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_single3_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false before inflating.
    return (StoreBookStyleSingle3CompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_single3_comp, null, false, component);
  }
}
