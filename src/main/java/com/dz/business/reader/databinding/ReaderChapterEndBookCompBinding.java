/*
 * Exposes typed references to the views of reader_chapter_end_book_comp: a constraint-layout root,
 * a cover image, a tag flow component, and text views for the book name, description and title.
 * The inflate overloads go to ViewDataBinding.inflateInternal with this layout id, and wrapping an
 * existing view goes through bind. Both fall back to DataBindingUtil's default component when none
 * is passed. The concrete subclass locates the views and hands them to the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.block.ChapterEndBookTagFlowComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderChapterEndBookCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final ChapterEndBookTagFlowComp tfTag;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Views arrive by position, and three parameters share the DzTextView type, so swapping name,
   * description or title compiles but binds the wrong text view.
   */
  public ReaderChapterEndBookCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivBookCover,
      ChapterEndBookTagFlowComp tfTag, DzTextView tvBookName, DzTextView tvDes, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBookCover = ivBookCover;
    this.tfTag = tfTag;
    this.tvBookName = tvBookName;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root with attachToRoot false gives the view
    // the parent's layout params without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-based layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndBookCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_book_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndBookCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_book_comp, root, attachToRoot, component);
  }

  public static ReaderChapterEndBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndBookCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout id on the view; the cast relies on that id
    // being this class's layout.
    return (ReaderChapterEndBookCompBinding)bind(component, view, R.layout.reader_chapter_end_book_comp);
  }
}
