/*
 * Gives typed, final references to the six views of the store_book_style_single4_comp layout: a
 * BookCoverComp, two plain TextViews, two DzTextViews and a LinearLayout. A caller gets an
 * instance from bind on a view that is already inflated, or from one of the inflate overloads.
 * Every overload ends in the base class's bind or inflateInternal with this layout's id, and the
 * result is cast to this abstract type. The fields are set once in the constructor, so they point
 * at the same views for the whole life of the binding.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleSingle4CompBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final DzTextView tvAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final DzTextView tvStatus;

  /**
   * The third argument is the count of observed local fields passed to the base class; the one
   * caller shown passes 0.
   */
  public StoreBookStyleSingle4CompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookCoverComp ivBookCover, LinearLayout llBottom, DzTextView tvAuthor, TextView tvBookDesc,
      TextView tvBookName, DzTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.llBottom = llBottom;
    this.tvAuthor = tvAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses the process-wide default binding component, and the view must be the root of this layout
   * for the cast to succeed.
   */
  public static StoreBookStyleSingle4CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle4CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreBookStyleSingle4CompBinding)bind(component, view, R.layout.store_book_style_single4_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreBookStyleSingle4CompBinding)inflateInternal(inflater, R.layout.store_book_style_single4_comp, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the inflated root gets no layout params from a container until
   * it is added to one.
   */
  @NonNull
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreBookStyleSingle4CompBinding)inflateInternal(inflater, R.layout.store_book_style_single4_comp, null, false, component);
  }
}
