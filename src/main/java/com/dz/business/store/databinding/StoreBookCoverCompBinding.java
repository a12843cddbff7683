/*
 * Gives typed access to the cover image and mark text of the store_book_cover_comp layout, with
 * static bind and inflate overloads that create the binding. Overloads lacking a component forward
 * with DataBindingUtil's default one. The component-taking versions call the base class's bind or
 * inflateInternal with this layout id and cast the result to this type.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookCoverCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final DzTextView tvMark;

  /**
   * The local field count is passed straight to the base class; the subclass calls with 0 because
   * the layout observes no fields.
   */
  public StoreBookCoverCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBookCover, DzTextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvMark = tvMark;
  }

  public static StoreBookCoverCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookCoverCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against this layout id, so view must be the root of
    // store_book_cover_comp.
    return (StoreBookCoverCompBinding)bind(component, view, R.layout.store_book_cover_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreBookCoverCompBinding)inflateInternal(inflater, R.layout.store_book_cover_comp, root, attachToRoot, component);
  }

  @NonNull
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreBookCoverCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreBookCoverCompBinding)inflateInternal(inflater, R.layout.store_book_cover_comp, null, false, component);
  }
}
