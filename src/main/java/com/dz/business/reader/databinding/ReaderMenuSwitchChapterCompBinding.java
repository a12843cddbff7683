/*
 * Provides typed access to the nine views of reader_menu_switch_chapter_comp. There are three
 * constraint-layout containers, three icons and three labels, named for previous chapter,
 * catalogue and next chapter. Static inflate overloads build the tree from the layout resource,
 * and bind overloads wrap one that already exists. Both route through ViewDataBinding helpers that
 * pick the concrete subclass and give it the views found. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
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
 * Holds the views of R.layout.reader_menu_switch_chapter_comp.
 */
public abstract class ReaderMenuSwitchChapterCompBinding extends ViewDataBinding {
  /**
   * Container named for the catalogue; all nine fields are final and set once by the constructor.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clCatalog;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clNextChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clPreChapter;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivCatalogIc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivNextIc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivPreIc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCatalog;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNext;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPre;

  /**
   * Arguments follow alphabetical field order, so the containers come first. The subclass fills
   * clCatalog from slot 3, clNextChapter from slot 6 and clPreChapter from slot 0.
   */
  public ReaderMenuSwitchChapterCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clCatalog,
      com.dz.foundation.ui.widget.DzConstraintLayout clNextChapter,
      com.dz.foundation.ui.widget.DzConstraintLayout clPreChapter,
      com.dz.foundation.ui.widget.DzImageView ivCatalogIc,
      com.dz.foundation.ui.widget.DzImageView ivNextIc,
      com.dz.foundation.ui.widget.DzImageView ivPreIc,
      com.dz.foundation.ui.widget.DzTextView tvCatalog,
      com.dz.foundation.ui.widget.DzTextView tvNext,
      com.dz.foundation.ui.widget.DzTextView tvPre) {
    // The subclass passes zero local fields, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatalog = clCatalog;
    this.clNextChapter = clNextChapter;
    this.clPreChapter = clPreChapter;
    this.ivCatalogIc = ivCatalogIc;
    this.ivNextIc = ivNextIc;
    this.ivPreIc = ivPreIc;
    this.tvCatalog = tvCatalog;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when root is non-null and attachToRoot is true; otherwise it
    // is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree, which the caller must add to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderMenuSwitchChapterCompBinding)ViewDataBinding.<ReaderMenuSwitchChapterCompBinding>inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderMenuSwitchChapterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderMenuSwitchChapterCompBinding)ViewDataBinding.<ReaderMenuSwitchChapterCompBinding>inflateInternal(inflater, R.layout.reader_menu_switch_chapter_comp, null, false, component);
  }

  public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuSwitchChapterCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds.
    return (ReaderMenuSwitchChapterCompBinding)bind(component, view, R.layout.reader_menu_switch_chapter_comp);
  }
}
