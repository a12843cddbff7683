/*
 * Gives typed access to the id'd views of the bookdetail_read_layout layout: two constraint
 * layouts, an image and three text views. inflate builds the layout and bind wraps one already
 * built. In both cases a concrete subclass finds the views and passes them to the constructor,
 * which keeps each in a final field. A caller reads the views from these fields and never changes
 * them.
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
 * Binding of bookdetail_read_layout.
 */
public abstract class BookdetailReadLayoutBinding extends ViewDataBinding {

  /**
   * The six fields are final and non-null. The concrete subclass assigns all of them in one
   * constructor call, casting each from a fixed slot.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clAddShelf;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRead;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivAddShelf;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAddShelf;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCountDown;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRead;

  /**
   * _localFieldCount gives the number of observable fields; the concrete subclass passes 0. The
   * views follow the slot order 1 to 6 of its id map.
   */
  public BookdetailReadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clAddShelf,
      com.dz.foundation.ui.widget.DzConstraintLayout clRead,
      com.dz.foundation.ui.widget.DzImageView ivAddShelf,
      com.dz.foundation.ui.widget.DzTextView tvAddShelf,
      com.dz.foundation.ui.widget.DzTextView tvCountDown,
      com.dz.foundation.ui.widget.DzTextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddShelf = clAddShelf;
    this.clRead = clRead;
    this.ivAddShelf = ivAddShelf;
    this.tvAddShelf = tvAddShelf;
    this.tvCountDown = tvCountDown;
    this.tvRead = tvRead;
  }

  @NonNull
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<BookdetailReadLayoutBinding>inflateInternal(inflater, R.layout.bookdetail_read_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the layout no parent, so the root's layout_ attributes
    // produce no layout params.
    return ViewDataBinding.<BookdetailReadLayoutBinding>inflateInternal(inflater, R.layout.bookdetail_read_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailReadLayoutBinding bind(@NonNull View root) {
    // root has to be the top view of a bookdetail_read_layout layout, because the lookup uses that
    // layout id and the result is then cast.
    return (BookdetailReadLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_read_layout);
  }
}
