/*
 * Holds typed references to the reader_chapter_end_score_comp layout: a constraint-layout root, a
 * progress bar, a rating bar, a relative-layout container, and text views for score, submit and
 * title. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads wrap an existing view. DataBindingUtil's default component is used when none
 * is passed. A subclass locates the seven views and hands them to the constructor in declaration
 * order.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.RatingBarView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderChapterEndScoreCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBarView ratingbar;

  @NonNull
  public final DzRelativeLayout rlSubmitRoot;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvSubmit;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Seven views arrive by position; three are DzTextView, so swapping score, submit and title
   * compiles but binds the wrong views.
   */
  public ReaderChapterEndScoreCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, ProgressBar progressBar,
      RatingBarView ratingbar, DzRelativeLayout rlSubmitRoot, DzTextView tvScore,
      DzTextView tvSubmit, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.progressBar = progressBar;
    this.ratingbar = ratingbar;
    this.rlSubmitRoot = rlSubmitRoot;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate; with a non-null root and attachToRoot
    // false, the view gets the parent's layout params but stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params from a parent are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderChapterEndScoreCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_score_comp, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this type ends here with the score layout id.
    return ViewDataBinding.<ReaderChapterEndScoreCompBinding>inflateInternal(inflater, R.layout.reader_chapter_end_score_comp, root, attachToRoot, component);
  }

  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout on the view; the cast holds because the id is this
    // class's own layout.
    return (ReaderChapterEndScoreCompBinding)bind(component, view, R.layout.reader_chapter_end_score_comp);
  }
}
