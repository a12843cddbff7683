/*
 * Gives typed access to the one id'd view of the bookdetail_tag_item layout, a text view. inflate
 * builds the layout and bind adopts one already built. A concrete subclass finds the view and
 * passes it to the constructor, which stores it in a final field.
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
 * Binding of bookdetail_tag_item.
 */
public abstract class BookdetailTagItemBinding extends ViewDataBinding {

  /**
   * The field is final and non-null, so it refers to the same text view for the binding's whole
   * life.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTag;

  /**
   * The concrete subclass passes 0 for _localFieldCount and the view cast from slot 1.
   */
  public BookdetailTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root causes attachToRoot to be ignored and returns the item detached.
    return ViewDataBinding.<BookdetailTagItemBinding>inflateInternal(inflater, R.layout.bookdetail_tag_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout_ attributes give no layout params.
    return ViewDataBinding.<BookdetailTagItemBinding>inflateInternal(inflater, R.layout.bookdetail_tag_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailTagItemBinding bind(@NonNull View root) {
    // The cast works only on the top view of a bookdetail_tag_item layout.
    return (BookdetailTagItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_tag_item);
  }
}
