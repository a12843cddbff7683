/*
 * Gives the book detail screen typed access to its ten id-carrying views: nine book detail
 * components plus the nested scroll view. inflate creates the layout's views through
 * inflateInternal with the default component, and bind attaches to a root that already exists. The
 * subclass sets every field once, from the array its view mapping fills. Once a binding is
 * returned, each component can be reached directly without searching the tree.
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
 * Binding of bookdetail_activity.
 */
public abstract class BookdetailActivityBinding extends ViewDataBinding {

  /**
   * Like the nine fields after it, this one is final and assigned only by the constructor below.
   * It refers to the same view object that sits in the inflated tree.
   */
  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp bookBriefIntroduction;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp bookCatalogue;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp bookChapterContent;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradeComp bookGrade;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailInfoComp bookInfo;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp bookRemove;

  @NonNull
  public final com.dz.foundation.ui.widget.DzNestedScrollView nsvLayout;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp readLayout;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp titleBar;

  @NonNull
  public final com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp topBg;

  /**
   * The subclass passes the views cast from its mapped slots in this parameter order. A parameter
   * added or reordered here has to be matched by the Impl's super call.
   */
  public BookdetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp bookBriefIntroduction,
      com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp bookCatalogue,
      com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp bookChapterContent,
      com.dz.business.bookdetail.ui.component.BookDetailGradeComp bookGrade,
      com.dz.business.bookdetail.ui.component.BookDetailInfoComp bookInfo,
      com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp bookRemove,
      com.dz.foundation.ui.widget.DzNestedScrollView nsvLayout,
      com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp readLayout,
      com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp titleBar,
      com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBriefIntroduction = bookBriefIntroduction;
    this.bookCatalogue = bookCatalogue;
    this.bookChapterContent = bookChapterContent;
    this.bookGrade = bookGrade;
    this.bookInfo = bookInfo;
    this.bookRemove = bookRemove;
    this.nsvLayout = nsvLayout;
    this.readLayout = readLayout;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  /**
   * With attachToRoot true, the new tree is added to root right away. The binding is returned in
   * both cases.
   */
  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BookdetailActivityBinding>inflateInternal(inflater, R.layout.bookdetail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BookdetailActivityBinding>inflateInternal(inflater, R.layout.bookdetail_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailActivityBinding bind(@NonNull View root) {
    // ViewDataBinding.bind resolves through the module's mapper, which throws
    // IllegalArgumentException when the root's tag is not "layout/bookdetail_activity_0". The cast
    // then relies on that layout id producing a BookdetailActivityBindingImpl.
    return (BookdetailActivityBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_activity);
  }
}
