/*
 * Declares typed, non-null handles to the nine views of the category_detail_book_item layout, plus
 * the static entry points that create a binding for it. Each bind and inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding and casts the result to this
 * type. The view fields are final and set once in the constructor, so a binding refers to the same
 * views for its whole life.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CategoryDetailBookItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBook;

  @NonNull
  public final DzLinearLayout llBottomRoot;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvDec;

  @NonNull
  public final DzTextView tvReadNum;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvStatus;

  @NonNull
  public final DzTextView tvWordNum;

  /**
   * Stores each view passed in by a subclass. Callers must keep this parameter order: six
   * parameters share the DzTextView type, so a swap would still compile but would point fields at
   * the wrong views.
   */
  public CategoryDetailBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzImageView ivBook, DzLinearLayout llBottomRoot,
      DzTextView tvBookName, DzTextView tvDec, DzTextView tvReadNum, DzTextView tvScore,
      DzTextView tvStatus, DzTextView tvWordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBook = ivBook;
    this.llBottomRoot = llBottomRoot;
    this.tvBookName = tvBookName;
    this.tvDec = tvDec;
    this.tvReadNum = tvReadNum;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvWordNum = tvWordNum;
  }

  public static CategoryDetailBookItemBinding bind(@NonNull View view) {
    // The view should come from category_detail_book_item, because that layout id is what the
    // forwarded call uses to build the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters for the layout's top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the view using this layout's id and casts it to this type.
    return (CategoryDetailBookItemBinding)bind(component, view, R.layout.category_detail_book_item);
  }

  @NonNull
  @Deprecated
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryDetailBookItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_detail_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent and no attachment, forwarded through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout_ attributes
    // are not turned into layout parameters, so the caller must add it to a container itself.
    return (CategoryDetailBookItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_detail_book_item, null, false, component);
  }
}
