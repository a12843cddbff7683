/*
 * Holds the five views of the store_book_style_single1_comp layout as non-null final fields set
 * once in the constructor. Two of them are base-module components (TagFlowLayoutComp and
 * TagRankComp), one is a BookCoverComp and two are text views. tvBookName is typed as a plain
 * TextView, not DzTextView. Callers obtain an instance through static bind and inflate overloads.
 * The overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component, and those cast ViewDataBinding's result to this type.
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

import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.ui.component.TagRankComp;
import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookCoverComp;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleSingle1CompBinding extends ViewDataBinding {

  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final TagRankComp tagRankView;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  /**
   * Arguments must follow the declared field order. Each is assigned to the field of the same
   * name.
   */
  public StoreBookStyleSingle1CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayoutComp flTag, BookCoverComp ivBookCover,
      TagRankComp tagRankView, DzTextView tvBookDesc, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.tagRankView = tagRankView;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
  }

  /**
   * Binds an existing view tree. The cast in the delegate throws ClassCastException if the
   * returned binding is of another type.
   */
  public static StoreBookStyleSingle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle1CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id store_book_style_single1_comp is what links this binding to its views.
    return (StoreBookStyleSingle1CompBinding) ViewDataBinding.bind(component, view, R.layout.store_book_style_single1_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id, parent, attach flag and component straight to inflateInternal.
    return (StoreBookStyleSingle1CompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_single1_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false.
    return (StoreBookStyleSingle1CompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_single1_comp, null, false, component);
  }
}
