/*
 * Typed handle for the bookdetail_catalogue layout, exposing three text views. The inflate
 * overloads and bind all delegate to ViewDataBinding with the default binding component. That call
 * creates the concrete subclass, which locates the views and hands them to this constructor.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding of bookdetail_catalogue.
 */
public abstract class BookdetailCatalogueBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUpdateTime;

  /**
   * All three parameters share one type, so the compiler cannot catch a mismatch between this
   * order and the subclass's slot order; a swap would silently put the wrong view in a field.
   */
  public BookdetailCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvChapterNumber,
      com.dz.foundation.ui.widget.DzTextView tvTag,
      com.dz.foundation.ui.widget.DzTextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterNumber = tvChapterNumber;
    this.tvTag = tvTag;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<BookdetailCatalogueBinding>inflateInternal(inflater, R.layout.bookdetail_catalogue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BookdetailCatalogueBinding>inflateInternal(inflater, R.layout.bookdetail_catalogue, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailCatalogueBinding bind(@NonNull View root) {
    // Reuses an existing view hierarchy of this layout rather than inflating one; the cast holds
    // because the layout id selects this binding class.
    return (BookdetailCatalogueBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_catalogue);
  }
}
