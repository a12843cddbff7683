/*
 * Gives typed access to the six id'd views of the bookdetail_grade_people_item layout: five star
 * images and a progress bar. A caller gets an instance from inflate, which builds the views, or
 * from bind, which wraps views already built. The concrete subclass looks the views up and passes
 * them to the constructor, which stores each one once in a final field.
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
 * Binding of bookdetail_grade_people_item.
 */
public abstract class BookdetailGradePeopleItemBinding extends ViewDataBinding {

  /**
   * The five star fields arrive from the concrete subclass already cast. They are final, so each
   * points at the same view for the binding's whole life.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar1;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar2;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar3;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar4;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivStar5;

  @NonNull
  public final android.widget.ProgressBar pb;

  /**
   * _localFieldCount is how many observable fields the base class must watch; the concrete
   * subclass passes 0. The view arguments come in the same order as the slots of its id map.
   */
  public BookdetailGradePeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivStar1,
      com.dz.foundation.ui.widget.DzImageView ivStar2,
      com.dz.foundation.ui.widget.DzImageView ivStar3,
      com.dz.foundation.ui.widget.DzImageView ivStar4,
      com.dz.foundation.ui.widget.DzImageView ivStar5,
      android.widget.ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.pb = pb;
  }

  @NonNull
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the row detached.
    return ViewDataBinding.<BookdetailGradePeopleItemBinding>inflateInternal(inflater, R.layout.bookdetail_grade_people_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the row's root become no layout params, so
    // whatever adds the row decides its size.
    return ViewDataBinding.<BookdetailGradePeopleItemBinding>inflateInternal(inflater, R.layout.bookdetail_grade_people_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailGradePeopleItemBinding bind(@NonNull View root) {
    // The cast holds only when root is the top view of a bookdetail_grade_people_item layout,
    // because the binding is looked up by that layout id.
    return (BookdetailGradePeopleItemBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_grade_people_item);
  }
}
