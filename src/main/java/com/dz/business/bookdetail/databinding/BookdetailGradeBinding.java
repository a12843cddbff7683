/*
 * Typed handle for the bookdetail_grade layout, exposing a prompting image and four text views.
 * Callers obtain it from an inflate overload or from bind. Each uses ViewDataBinding with the
 * default binding component, which builds the concrete subclass that locates these views and
 * passes them in this constructor's order.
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
 * Binding of bookdetail_grade.
 */
public abstract class BookdetailGradeBinding extends ViewDataBinding {

  /**
   * Exposed like the text views; this binding sets no image or click listener on it.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPrompting;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGradeNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvGradePeople;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPeopleUnit;

  /**
   * Four of the five parameters are DzTextView, so tvGradeNumber through tvPeopleUnit must match
   * the subclass's slots 2 to 5 exactly; only ivPrompting's distinct type is checked by the
   * compiler.
   */
  public BookdetailGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivPrompting,
      com.dz.foundation.ui.widget.DzTextView tvGradeNumber,
      com.dz.foundation.ui.widget.DzTextView tvGradePeople,
      com.dz.foundation.ui.widget.DzTextView tvPeopleNumber,
      com.dz.foundation.ui.widget.DzTextView tvPeopleUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrompting = ivPrompting;
    this.tvGradeNumber = tvGradeNumber;
    this.tvGradePeople = tvGradePeople;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPeopleUnit = tvPeopleUnit;
  }

  @NonNull
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BookdetailGradeBinding>inflateInternal(inflater, R.layout.bookdetail_grade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<BookdetailGradeBinding>inflateInternal(inflater, R.layout.bookdetail_grade, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailGradeBinding bind(@NonNull View root) {
    // Attaches to an existing view of this layout instead of inflating one; the layout id makes
    // the cast valid.
    return (BookdetailGradeBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_grade);
  }
}
