/*
 * Gives typed access to the four views of the reader_book_notice_comp layout: a content frame and
 * title, description and click text views. The inflate overloads build a new view tree from the
 * layout resource, and the bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding helpers, which choose the concrete subclass and pass it the views they find.
 * Overloads without a component argument use DataBindingUtil's default component.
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

/**
 * Holds the views of R.layout.reader_book_notice_comp.
 */
public abstract class ReaderBookNoticeCompBinding extends ViewDataBinding {
  /**
   * Frame for the notice content; it and the other three fields are final and set exactly once, in
   * the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flAdNoticeContent;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNoticeClick;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNoticeDes;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNoticeTitle;

  /**
   * Takes views already found in the inflated tree. Parameters come in alphabetical field order,
   * which differs from their order in the layout.
   */
  public ReaderBookNoticeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzFrameLayout flAdNoticeContent,
      com.dz.foundation.ui.widget.DzTextView tvNoticeClick,
      com.dz.foundation.ui.widget.DzTextView tvNoticeDes,
      com.dz.foundation.ui.widget.DzTextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdNoticeContent = flAdNoticeContent;
    this.tvNoticeClick = tvNoticeClick;
    this.tvNoticeDes = tvNoticeDes;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static ReaderBookNoticeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBookNoticeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderBookNoticeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderBookNoticeCompBinding)ViewDataBinding.<ReaderBookNoticeCompBinding>inflateInternal(inflater, R.layout.reader_book_notice_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderBookNoticeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderBookNoticeCompBinding)ViewDataBinding.<ReaderBookNoticeCompBinding>inflateInternal(inflater, R.layout.reader_book_notice_comp, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static ReaderBookNoticeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookNoticeCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderBookNoticeCompBinding)bind(component, view, R.layout.reader_book_notice_comp);
  }
}
