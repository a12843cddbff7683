/*
 * Exposes the views of the row layout reader_batch_order_invalid_gear_item_comp, with the same
 * four fields as the regular gear row: clRoot and three text views. Its inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given, and cast the result to this
 * type.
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
 * Holds the views of R.layout.reader_batch_order_invalid_gear_item_comp.
 */
public abstract class ReaderBatchOrderInvalidGearItemCompBinding extends ViewDataBinding {
  /**
   * The layout's root view, set once by the constructor like the fields below.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAmount;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvChapterNum;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvCorner;

  /**
   * Same parameter order as the regular gear row's binding, so code that fills either row can
   * treat their fields alike, though neither class extends the other.
   */
  public ReaderBatchOrderInvalidGearItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzTextView tvAmount,
      com.dz.foundation.ui.widget.DzTextView tvChapterNum,
      com.dz.foundation.ui.widget.DzTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvAmount = tvAmount;
    this.tvChapterNum = tvChapterNum;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the returned row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderBatchOrderInvalidGearItemCompBinding)ViewDataBinding.<ReaderBatchOrderInvalidGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_invalid_gear_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the row comes back detached.
    return (ReaderBatchOrderInvalidGearItemCompBinding)ViewDataBinding.<ReaderBatchOrderInvalidGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_invalid_gear_item_comp, null, false, component);
  }

  public static ReaderBatchOrderInvalidGearItemCompBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of this row's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderInvalidGearItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderBatchOrderInvalidGearItemCompBinding)bind(component, view, R.layout.reader_batch_order_invalid_gear_item_comp);
  }
}
