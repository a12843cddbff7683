/*
 * Holds three views of the store_book_style_single2_comp layout: a BookCoverComp and two plain
 * TextViews for name and score. Each is a non-null final field assigned once in the constructor.
 * The static bind and inflate overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass this layout's id to
 * ViewDataBinding and cast the result to this type.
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

public abstract class StoreBookStyleSingle2CompBinding extends ViewDataBinding {

  @NonNull
  public final BookCoverComp ivBookCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvScore;

  /**
   * The three views are assigned to the fields in argument order, so callers must pass cover,
   * name, then score.
   */
  public StoreBookStyleSingle2CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverComp ivBookCover, TextView tvBookName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
  }

  /**
   * Binds an already inflated view. The cast in the delegate throws ClassCastException if the
   * returned binding is another type.
   */
  public static StoreBookStyleSingle2CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle2CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id store_book_style_single2_comp selects which binding ViewDataBinding builds.
    return (StoreBookStyleSingle2CompBinding) ViewDataBinding.bind(component, view, R.layout.store_book_style_single2_comp);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All arguments go straight to inflateInternal together with the layout id.
    return (StoreBookStyleSingle2CompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_single2_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with the parent fixed to null and attaching disabled.
    return (StoreBookStyleSingle2CompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_book_style_single2_comp, null, false, component);
  }
}
