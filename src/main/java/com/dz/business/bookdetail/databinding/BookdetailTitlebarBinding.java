/*
 * Gives typed access to the two id'd views of the bookdetail_titlebar layout: a close image and a
 * book name text view. inflate builds the layout and bind adopts an existing one. A concrete
 * subclass finds both views and passes them to the constructor, which stores each in a final
 * field.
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
 * Binding of bookdetail_titlebar.
 */
public abstract class BookdetailTitlebarBinding extends ViewDataBinding {

  /**
   * Both fields are final and non-null. The concrete subclass casts them from slots 1 and 2.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  /**
   * The arguments come in the id map's slot order, close image first. _localFieldCount is 0 from
   * the concrete subclass.
   */
  public BookdetailTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivClose,
      com.dz.foundation.ui.widget.DzTextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot is ignored and the bar comes back detached.
    return ViewDataBinding.<BookdetailTitlebarBinding>inflateInternal(inflater, R.layout.bookdetail_titlebar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // The bar has no parent here, so its root's layout_ attributes give no layout params.
    return ViewDataBinding.<BookdetailTitlebarBinding>inflateInternal(inflater, R.layout.bookdetail_titlebar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailTitlebarBinding bind(@NonNull View root) {
    // root has to be the top view of a bookdetail_titlebar layout, because the lookup uses that
    // layout id before the cast.
    return (BookdetailTitlebarBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_titlebar);
  }
}
