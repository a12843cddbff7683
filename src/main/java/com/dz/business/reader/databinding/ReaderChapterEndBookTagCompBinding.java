/*
 * Wraps the reader_chapter_end_book_tag_comp layout, whose only exposed view is the tvContent text
 * view. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to an existing view. Each defaults to DataBindingUtil's default component.
 * A subclass finds the view and passes it to the constructor, after which tvContent is fixed.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderChapterEndBookTagCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvContent;

  /**
   * This type declares no variable setters, so callers write to tvContent directly.
   */
  public ReaderChapterEndBookTagCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndBookTagCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_book_tag_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null, and then the inflated view is added
    // to root.
    return ViewDataBinding.<ReaderChapterEndBookTagCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_book_tag_comp, root, attachToRoot, component);
  }

  public static ReaderChapterEndBookTagCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndBookTagCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed being this class's own layout.
    return (ReaderChapterEndBookTagCompBinding)bind(component, view, R.layout.reader_chapter_end_book_tag_comp);
  }
}
