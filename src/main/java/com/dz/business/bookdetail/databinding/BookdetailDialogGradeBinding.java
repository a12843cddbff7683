/*
 * Typed handle for the bookdetail_dialog_grade layout, exposing fourteen views: bg, an arrow
 * image, five star images, five BookDetailGradePeopleItemComp items and two text views. Instances
 * come from the inflate overloads or from bind, each routed through ViewDataBinding with the
 * default binding component. That call builds the concrete subclass, which locates every view and
 * hands them over in a single constructor call. The order of that call fixes which view fills
 * which field.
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
 * Binding of bookdetail_dialog_grade.
 */
public abstract class BookdetailDialogGradeBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzView bg;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivArrow;

  /**
   * The five star images are separate fields rather than an array, so code that treats them as a
   * row must name ivStar1 through ivStar5 itself.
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

  /**
   * These fields are typed as BookDetailGradePeopleItemComp, so the layout must declare that class
   * for these ids or the subclass's cast fails.
   */
  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem1;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem2;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem3;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem4;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem5;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGrade;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;

  /**
   * Fourteen views arrive in a fixed order. ivStar1 to ivStar5 and peopleItem1 to peopleItem5 each
   * share one type, so swapping two arguments within either run compiles and silently misplaces
   * the views.
   */
  public BookdetailDialogGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzView bg,
      com.dz.foundation.ui.widget.DzImageView ivArrow,
      com.dz.foundation.ui.widget.DzImageView ivStar1,
      com.dz.foundation.ui.widget.DzImageView ivStar2,
      com.dz.foundation.ui.widget.DzImageView ivStar3,
      com.dz.foundation.ui.widget.DzImageView ivStar4,
      com.dz.foundation.ui.widget.DzImageView ivStar5,
      com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem1,
      com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem2,
      com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem3,
      com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem4,
      com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp peopleItem5,
      com.dz.foundation.ui.widget.DzTextView tvGrade,
      com.dz.foundation.ui.widget.DzTextView tvPeopleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivArrow = ivArrow;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.peopleItem1 = peopleItem1;
    this.peopleItem2 = peopleItem2;
    this.peopleItem3 = peopleItem3;
    this.peopleItem4 = peopleItem4;
    this.peopleItem5 = peopleItem5;
    this.tvGrade = tvGrade;
    this.tvPeopleNumber = tvPeopleNumber;
  }

  @NonNull
  public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and wraps in one step; with attachToRoot false, a non-null root only provides
    // layout params.
    return ViewDataBinding.<BookdetailDialogGradeBinding>inflateInternal(inflater, R.layout.bookdetail_dialog_grade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailDialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BookdetailDialogGradeBinding>inflateInternal(inflater, R.layout.bookdetail_dialog_grade, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailDialogGradeBinding bind(@NonNull View root) {
    // Wraps a view already inflated from this layout; no new views are created.
    return (BookdetailDialogGradeBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_dialog_grade);
  }
}
