/*
 * Gives typed, final references to the eight views of the store_book_style_tag_rank_comp layout: a
 * TagFlowLayoutComp, two DzImageViews, a BookCoverComp, three DzTextViews and a DzView. Instances
 * come either from bind on an inflated root view or from an inflate overload. Each path reaches
 * the base class's bind or inflateInternal with this layout's id, and the result is cast to this
 * type. The non-deprecated overloads fill in DataBindingUtil's default component and then delegate
 * to the deprecated overloads that take a component. The constructor assigns every field once
 * before the binding is handed out.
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

public abstract class StoreBookStyleTagRankCompBinding extends ViewDataBinding {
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
   * The base class receives the component, the root view and the count of observed local fields;
   * the one subclass shown passes 0, which means no observable fields.
   */
  public StoreBookStyleTagRankCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayoutComp flTag, DzImageView imgHotIcon,
      BookCoverComp ivBookCover, DzImageView ivRank, DzTextView tvBookDesc, DzTextView tvBookName,
      DzTextView tvRank, DzView vLeftRankRoot) {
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

  /**
   * The view must be the root of store_book_style_tag_rank_comp, or the binding cannot be cast to
   * this type.
   */
  public static StoreBookStyleTagRankCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only provides
   * layout params.
   */
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleTagRankCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreBookStyleTagRankCompBinding)bind(component, view, R.layout.store_book_style_tag_rank_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id, so the component is the only thing that
    // varies between these overloads.
    return (StoreBookStyleTagRankCompBinding)inflateInternal(inflater, R.layout.store_book_style_tag_rank_comp, root, attachToRoot, component);
  }

  /**
   * Inflating with no parent gives the root view no layout params until it is attached somewhere.
   */
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleTagRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreBookStyleTagRankCompBinding)inflateInternal(inflater, R.layout.store_book_style_tag_rank_comp, null, false, component);
  }
}
