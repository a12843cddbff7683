/*
 * Binds the reader_catalog_top_comp layout to typed view references: an arrow image, a book cover
 * image, and author and book-name text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Both use DataBindingUtil's default component when none is passed. Callers
 * then read the four public final fields directly.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class ReaderCatalogTopCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  /**
   * Subclasses supply views that are already located; each is stored once in a final field, so the
   * references stay the same for the life of the binding.
   */
  public ReaderCatalogTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivArrow, DzImageView ivBookCover, TextView tvAuthor, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderCatalogTopCompBinding>inflateInternal(inflater, R.layout.reader_catalog_top_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCatalogTopCompBinding>inflateInternal(inflater, R.layout.reader_catalog_top_comp, root, attachToRoot, component);
  }

  public static ReaderCatalogTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogTopCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this layout id on the view; the cast holds because the
    // id passed is this class's own layout.
    return (ReaderCatalogTopCompBinding)bind(component, view, R.layout.reader_catalog_top_comp);
  }
}
