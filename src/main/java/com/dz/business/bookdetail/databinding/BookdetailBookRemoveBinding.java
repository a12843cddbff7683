/*
 * Typed handle for the bookdetail_book_remove layout, exposing its single tvRemove view. Callers
 * get one from an inflate overload or from bind. Each goes through ViewDataBinding with the
 * default binding component, which builds the concrete subclass. That subclass finds the view and
 * passes it into this constructor.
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
 * Binding of bookdetail_book_remove.
 */
public abstract class BookdetailBookRemoveBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRemove;

  /**
   * Receives a view the subclass has already located and cast; _localFieldCount is the number of
   * observed fields, 0 for this layout.
   */
  public BookdetailBookRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BookdetailBookRemoveBinding>inflateInternal(inflater, R.layout.bookdetail_book_remove, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and no parent's layout
    // params are applied.
    return ViewDataBinding.<BookdetailBookRemoveBinding>inflateInternal(inflater, R.layout.bookdetail_book_remove, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailBookRemoveBinding bind(@NonNull View root) {
    // Wraps a view already inflated from this layout instead of creating new views; the layout id
    // picks this binding type, which is why the cast holds.
    return (BookdetailBookRemoveBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_book_remove);
  }
}
