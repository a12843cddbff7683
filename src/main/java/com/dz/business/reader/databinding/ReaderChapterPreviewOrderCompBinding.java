/*
 * Holds final references to every view of the chapter preview order layout. These are a
 * ReaderTextView for the preview, DzView lines and a cover, the clOrder panel with its DzTextView
 * titles, values and units, an AutoPayCheckComp, a DzButton and a text-link view. A subclass finds
 * the views and passes them to the constructor in the parameter order below, which is alphabetical
 * by field name and unrelated to slot numbers. Every static bind or inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.reader_chapter_preview_order_comp and
 * casts the result to this type. The shorter overloads supply DataBindingUtil's default component.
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
import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import reader.xo.widgets.ReaderTextView;

public abstract class ReaderChapterPreviewOrderCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzConstraintLayout clOrder;

  @NonNull
  public final AutoPayCheckComp compAutoPayCheck;

  @NonNull
  public final DzTextView tvAlertTitle;

  @NonNull
  public final DzTextView tvAmountTitle;

  @NonNull
  public final DzTextView tvAmountUnit;

  @NonNull
  public final DzTextView tvAmountValue;

  @NonNull
  public final DzTextView tvPriceTitle;

  @NonNull
  public final DzTextView tvPriceUnit;

  @NonNull
  public final DzTextView tvPriceValue;

  @NonNull
  public final DzTextView tvTextLink;

  /**
   * This is the only field typed from the reader.xo widgets package rather than a foundation
   * widget.
   */
  @NonNull
  public final ReaderTextView tvTextPreview;

  @NonNull
  public final DzView vLeftLine;

  @NonNull
  public final DzView vRightLine;

  @NonNull
  public final DzView vTopCover;

  /**
   * Eleven parameters share the DzTextView type, so swapping two of them still compiles but binds
   * the wrong view to each field; the subclass must match slots to this order exactly.
   */
  public ReaderChapterPreviewOrderCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzConstraintLayout clOrder,
      AutoPayCheckComp compAutoPayCheck, DzTextView tvAlertTitle, DzTextView tvAmountTitle,
      DzTextView tvAmountUnit, DzTextView tvAmountValue, DzTextView tvPriceTitle,
      DzTextView tvPriceUnit, DzTextView tvPriceValue, DzTextView tvTextLink,
      ReaderTextView tvTextPreview, DzView vLeftLine, DzView vRightLine, DzView vTopCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clOrder = clOrder;
    this.compAutoPayCheck = compAutoPayCheck;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountValue = tvAmountValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvTextLink = tvTextLink;
    this.tvTextPreview = tvTextPreview;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
    this.vTopCover = vTopCover;
  }

  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that were already inflated from this layout instead of creating new ones.
    return (ReaderChapterPreviewOrderCompBinding)bind(component, view, R.layout.reader_chapter_preview_order_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return (ReaderChapterPreviewOrderCompBinding)inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the views come back detached and the caller must add getRoot() to a
    // parent.
    return (ReaderChapterPreviewOrderCompBinding)inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, null, false, component);
  }
}
