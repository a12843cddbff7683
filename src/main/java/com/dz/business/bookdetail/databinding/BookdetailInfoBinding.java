/*
 * Gives typed access to the six id'd views of the bookdetail_info layout: the cover image, the
 * rank tag component and four text views. Instances come from the static inflate overloads, which
 * build the layout, or from bind, which adopts views built already. Either way a concrete subclass
 * finds the views and passes them to the constructor, which stores each in a final field that
 * never changes.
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
 * Binding of bookdetail_info.
 */
public abstract class BookdetailInfoBinding extends ViewDataBinding {

  /**
   * Every view field is final and marked non-null. The concrete subclass supplies each one by
   * casting its slot in the bindings array.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCover;

  @NonNull
  public final com.dz.business.base.ui.component.TagRankComp tagRankRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookAuthor;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookStatus;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvLimitedFree;

  /**
   * The arguments follow the slot order of the concrete subclass's id map. Passing them in another
   * order would store the wrong view in each field; the view types differ, so it would not always
   * fail at once.
   */
  public BookdetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivCover,
      com.dz.business.base.ui.component.TagRankComp tagRankRoot,
      com.dz.foundation.ui.widget.DzTextView tvBookAuthor,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzTextView tvBookStatus,
      com.dz.foundation.ui.widget.DzTextView tvLimitedFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tagRankRoot = tagRankRoot;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvLimitedFree = tvLimitedFree;
  }

  @NonNull
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes LayoutInflater ignore attachToRoot, so the inflated view comes back
    // without a parent.
    return ViewDataBinding.<BookdetailInfoBinding>inflateInternal(inflater, R.layout.bookdetail_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<BookdetailInfoBinding>inflateInternal(inflater, R.layout.bookdetail_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailInfoBinding bind(@NonNull View root) {
    // The result is cast to this type, so root has to be the top view of a bookdetail_info layout.
    return (BookdetailInfoBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_info);
  }
}
