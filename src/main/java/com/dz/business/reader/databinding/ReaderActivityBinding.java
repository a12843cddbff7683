/*
 * Gives data-binding access to the reader_activity layout: typed, non-null references to the
 * XoReader view and the notice, ad, chapter-lock, status, menu and TTS components in it. The
 * static inflate methods either create the layout from R.layout.reader_activity or, through bind,
 * attach to a view that is already inflated. The short forms pass DataBindingUtil's default
 * component to the deprecated forms, which take an explicit component. A subclass supplies the
 * constructor's views after mapping them by ID.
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
import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.ui.component.ad.AdReaderBottomContainerComp;
import com.dz.business.reader.ui.component.block.BookNoticeComp;
import com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp;
import com.dz.business.reader.ui.component.menu.MenuMainComp;
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreListComp;
import com.dz.business.reader.ui.component.menu.MenuTtsTimerListComp;
import com.dz.business.reader.ui.component.order.ChapterPreviewOrderComp;

import reader.xo.widgets.XoReader;

public abstract class ReaderActivityBinding extends ViewDataBinding {
  /**
   * Each field is named after its view ID in the layout; for example, comp_order_chapter_lock
   * becomes compOrderChapterLock.
   */
  @NonNull
  public final BookNoticeComp comBookNotice;

  @NonNull
  public final AdReaderBottomContainerComp compAdBottom;

  @NonNull
  public final ChapterPreviewOrderComp compOrderChapterLock;

  @NonNull
  public final ReaderStatusComp compReaderStatus;

  @NonNull
  public final ReaderTtsBackToCurrentComp layoutTtsBackToCurrent;

  @NonNull
  public final MenuMainComp menuComp;

  @NonNull
  public final MenuTtsMainComp menuTtsComp;

  @NonNull
  public final MenuTtsTimbreListComp menuTtsTimbreList;

  @NonNull
  public final MenuTtsTimerListComp menuTtsTimerListComp;

  @NonNull
  public final XoReader readerLayout;

  public ReaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookNoticeComp comBookNotice, AdReaderBottomContainerComp compAdBottom,
      ChapterPreviewOrderComp compOrderChapterLock, ReaderStatusComp compReaderStatus,
      ReaderTtsBackToCurrentComp layoutTtsBackToCurrent, MenuMainComp menuComp,
      MenuTtsMainComp menuTtsComp, MenuTtsTimbreListComp menuTtsTimbreList,
      MenuTtsTimerListComp menuTtsTimerListComp, XoReader readerLayout) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding
    // before the typed view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.comBookNotice = comBookNotice;
    this.compAdBottom = compAdBottom;
    this.compOrderChapterLock = compOrderChapterLock;
    this.compReaderStatus = compReaderStatus;
    this.layoutTtsBackToCurrent = layoutTtsBackToCurrent;
    this.menuComp = menuComp;
    this.menuTtsComp = menuTtsComp;
    this.menuTtsTimbreList = menuTtsTimbreList;
    this.menuTtsTimerListComp = menuTtsTimerListComp;
    this.readerLayout = readerLayout;
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. For example, inflate(inflater, parent, false) builds the
    // layout using parent's layout params without adding it to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reader_activity and returns the binding created for it, with root
    // and attachToRoot keeping their LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reader_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's own XML layout params are not applied and the caller
    // must add the view somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reader_activity, null, false, component);
  }

  public static ReaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the reader_activity binding for a view that is already inflated and casts it to
    // this type.
    return (ReaderActivityBinding)bind(component, view, R.layout.reader_activity);
  }
}
