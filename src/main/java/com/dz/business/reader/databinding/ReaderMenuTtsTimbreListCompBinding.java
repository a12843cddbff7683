/*
 * Exposes seven views of R.layout.reader_menu_tts_timbre_list_comp: a title text, a close text, a
 * DzRecyclerView, a bottom constraint layout, and three plain views named as left, right and
 * bottom padding. Static inflate overloads create the tree, bind overloads wrap an existing one,
 * and both go through ViewDataBinding, which returns the concrete subclass. Callers then work on
 * the fields directly, for example filling the recycler or handling clicks on the close text.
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
 * Holds the views of R.layout.reader_menu_tts_timbre_list_comp.
 */
public abstract class ReaderMenuTtsTimbreListCompBinding extends ViewDataBinding {
  /**
   * The padding fields are typed as plain android.view.View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final android.view.View bottomPaddingView;

  @NonNull
  public final android.view.View leftPaddingView;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout menuBottom;

  @NonNull
  public final android.view.View rightPaddingView;

  /**
   * This binding never sets an adapter or items on the recycler; the code that uses it must do so.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvTts;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The seven views follow alphabetical field order, bottomPaddingView first and tvTitle last, not
   * their slot numbers.
   */
  public ReaderMenuTtsTimbreListCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomPaddingView,
      android.view.View leftPaddingView,
      com.dz.foundation.ui.widget.DzConstraintLayout menuBottom,
      android.view.View rightPaddingView,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvTts,
      com.dz.foundation.ui.widget.DzTextView tvClose,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.leftPaddingView = leftPaddingView;
    this.menuBottom = menuBottom;
    this.rightPaddingView = rightPaddingView;
    this.rvTts = rvTts;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderMenuTtsTimbreListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuTtsTimbreListCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsTimbreListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // supplies layout parameters.
    return (ReaderMenuTtsTimbreListCompBinding)ViewDataBinding.<ReaderMenuTtsTimbreListCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_list_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuTtsTimbreListCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuTtsTimbreListCompBinding)ViewDataBinding.<ReaderMenuTtsTimbreListCompBinding>inflateInternal(inflater, R.layout.reader_menu_tts_timbre_list_comp, null, false, component);
  }

  public static ReaderMenuTtsTimbreListCompBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTtsTimbreListCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderMenuTtsTimbreListCompBinding)bind(component, view, R.layout.reader_menu_tts_timbre_list_comp);
  }
}
