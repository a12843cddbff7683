/*
 * Typed handle for the bookdetail_chapter_content layout, exposing three text views, among them
 * tvReadNextChapter. Callers get an instance from an inflate overload or from bind. Each goes
 * through ViewDataBinding with the default binding component, which returns the concrete subclass
 * that finds the views and passes them to the constructor.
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
 * Binding of bookdetail_chapter_content.
 */
public abstract class BookdetailChapterContentBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvReadNextChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Like the subclass's slots, all three parameters are DzTextView, so their order alone decides
   * which view lands in which field.
   */
  public BookdetailChapterContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvContent,
      com.dz.foundation.ui.widget.DzTextView tvReadNextChapter,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvReadNextChapter = tvReadNextChapter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BookdetailChapterContentBinding>inflateInternal(inflater, R.layout.bookdetail_chapter_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the result is a detached view with no parent layout params applied.
    return ViewDataBinding.<BookdetailChapterContentBinding>inflateInternal(inflater, R.layout.bookdetail_chapter_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailChapterContentBinding bind(@NonNull View root) {
    // Binding from an existing root keeps that view's hierarchy; the layout id tells the library
    // which binding type to build.
    return (BookdetailChapterContentBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bookdetail_chapter_content);
  }
}
