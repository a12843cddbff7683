/*
 * Binds reader_chapter_end_comp, whose exposed children are three block components: a book block,
 * a score block and a text-link block. The inflate overloads inflate this layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Both fall back to
 * DataBindingUtil's default component. The concrete subclass supplies the three components, which
 * callers drive directly.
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
import com.dz.business.reader.ui.component.block.ChapterEndBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp;
import com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp;

public abstract class ReaderChapterEndCompBinding extends ViewDataBinding {
  @NonNull
  public final ChapterEndBookComp compBook;

  @NonNull
  public final ChapterEndScoreComp compScore;

  @NonNull
  public final ChapterEndTextLinkComp compTextLink;

  /**
   * Components arrive by position as book, score and text link; the subclass casts each slot to
   * the matching type, so a wrong slot fails at run time with a ClassCastException.
   */
  public ReaderChapterEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChapterEndBookComp compBook, ChapterEndScoreComp compScore,
      ChapterEndTextLinkComp compTextLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBook = compBook;
    this.compScore = compScore;
    this.compTextLink = compTextLink;
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is added to root only when attachToRoot is
    // true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view.
    return ViewDataBinding.<ReaderChapterEndCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_comp, root, attachToRoot, component);
  }

  public static ReaderChapterEndCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and narrows it to this type.
    return (ReaderChapterEndCompBinding)bind(component, view, R.layout.reader_chapter_end_comp);
  }
}
