/*
 * Holds the three views of reader_catalog_item_comp: a chapter-name text, a lock image and a
 * divider view. The inflate overloads create a new tree from the layout, and the bind overloads
 * wrap a tree that is already inflated. Both delegate to ViewDataBinding helpers, which choose the
 * concrete subclass and pass in the views found. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

/**
 * Holds the views of R.layout.reader_catalog_item_comp.
 */
public abstract class ReaderCatalogItemCompBinding extends ViewDataBinding {
  /**
   * Lock image; like the other two fields, it is set once by the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivLock;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView vLine;

  /**
   * Parameters come in alphabetical order (ivLock, tvChapterName, vLine), while the subclass takes
   * them from slots 1, 0 and 2.
   */
  public ReaderCatalogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivLock,
      com.dz.foundation.ui.widget.DzTextView tvChapterName,
      com.dz.foundation.ui.widget.DzView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvChapterName = tvChapterName;
    this.vLine = vLine;
  }

  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout parameters without
    // adding the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and the tree is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderCatalogItemCompBinding)ViewDataBinding.<ReaderCatalogItemCompBinding>inflateInternal(inflater, R.layout.reader_catalog_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderCatalogItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderCatalogItemCompBinding)ViewDataBinding.<ReaderCatalogItemCompBinding>inflateInternal(inflater, R.layout.reader_catalog_item_comp, null, false, component);
  }

  public static ReaderCatalogItemCompBinding bind(@NonNull View view) {
    // Wraps an existing reader_catalog_item_comp tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderCatalogItemCompBinding)bind(component, view, R.layout.reader_catalog_item_comp);
  }
}
