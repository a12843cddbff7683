/*
 * Holds the views of the store_book_style_rank_comp layout as eight non-null final fields, each
 * assigned once in the constructor. Callers get an instance through the static bind and inflate
 * overloads. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding and cast
 * the result to this type. A subclass supplies the concrete views in constructor order.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreBookStyleRankCompBinding extends ViewDataBinding {

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final DzImageView imgHotIcon;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final DzImageView ivRank;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvRank;

  @NonNull
  public final DzView vLeftRankRoot;

  /**
   * Each view argument is stored into the field of the same name, so callers must pass them in the
   * declared order. _localFieldCount tells ViewDataBinding how many observable local fields the
   * subclass tracks.
   */
  public StoreBookStyleRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayoutComp flTag, DzImageView imgHotIcon, BookCoverComp ivBookCover,
      DzImageView ivRank, DzTextView tvBookDesc, DzTextView tvBookName, DzTextView tvRank,
      DzView vLeftRankRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.imgHotIcon = imgHotIcon;
    this.ivBookCover = ivBookCover;
    this.ivRank = ivRank;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvRank = tvRank;
    this.vLeftRankRoot = vLeftRankRoot;
  }

  public static StoreBookStyleRankCompBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast in the delegate throws ClassCastException if
    // ViewDataBinding returns a binding of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the inflated root is returned
    // detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleRankCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties this binding to store_book_style_rank_comp, and the cast narrows the
    // general ViewDataBinding result to this type.
    return (StoreBookStyleRankCompBinding) ViewDataBinding.bind(component, view, R.layout.store_book_style_rank_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to inflateInternal together with the
    // layout id and component.
    return (StoreBookStyleRankCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_rank_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false before calling inflateInternal.
    return (StoreBookStyleRankCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_rank_comp, null, false, component);
  }
}
