/*
 * Exposes four views of reader_batch_unlock_gear_item_comp as final fields: the root
 * DzConstraintLayout and three DzTextViews. Static factories either inflate the layout, optionally
 * into a parent, or bind a view already inflated from it. All of them reach
 * ViewDataBinding.inflateInternal or bind with this layout id and cast to this type. The
 * non-deprecated overloads only add DataBindingUtil's default component and delegate.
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
 * Holds the views of R.layout.reader_batch_unlock_gear_item_comp.
 */
public abstract class ReaderBatchUnlockGearItemCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterNum;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMoney;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvOriginPriceValue;

  /**
   * Stores the views after the base constructor. clRoot is the layout's root view itself rather
   * than a child, because the subclass passes slot 0 here.
   */
  public ReaderBatchUnlockGearItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzTextView tvChapterNum,
      com.dz.foundation.ui.widget.DzTextView tvMoney,
      com.dz.foundation.ui.widget.DzTextView tvOriginPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvChapterNum = tvChapterNum;
    this.tvMoney = tvMoney;
    this.tvOriginPriceValue = tvOriginPriceValue;
  }

  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params, and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding mapper, which picks the concrete binding class
    // for this layout id.
    return (ReaderBatchUnlockGearItemCompBinding)ViewDataBinding.<ReaderBatchUnlockGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_gear_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with default layout params.
    return (ReaderBatchUnlockGearItemCompBinding)ViewDataBinding.<ReaderBatchUnlockGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_gear_item_comp, null, false, component);
  }

  public static ReaderBatchUnlockGearItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchUnlockGearItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ReaderBatchUnlockGearItemCompBinding)bind(component, view, R.layout.reader_batch_unlock_gear_item_comp);
  }
}
