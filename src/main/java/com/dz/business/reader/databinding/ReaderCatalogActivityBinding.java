/*
 * Exposes the fifteen named views of the reader_catalog_activity layout as final fields. These are
 * a top component, a chapter-total row, a sort label, a recycler list with its scroll bar, a
 * status component, a batch-load row with a progress view, and background views. The inflate
 * overloads build the tree from the layout resource, and the bind overloads wrap a tree that is
 * already built. All of them go through ViewDataBinding helpers, which choose the concrete
 * subclass and feed it the views. Overloads that take no component use DataBindingUtil's default
 * one.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.BatchLoadProgressView;
import com.dz.business.reader.ui.component.CatalogScrollBar;
import com.dz.business.reader.ui.component.CatalogTopComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

/** Holds the views of R.layout.reader_catalog_activity (the catalogue page); no variables. */
public abstract class ReaderCatalogActivityBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, in the constructor, from a view found in the inflated tree, and
   * is never reassigned.
   */
  @NonNull public final CatalogTopComp compTop;
  @NonNull public final LinearLayout llBatchLoad;
  @NonNull public final LinearLayout llBg;
  @NonNull public final LinearLayout llTotalChapter;
  @NonNull public final BatchLoadProgressView loadProgress;
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final DzRecyclerView rv;
  @NonNull public final CatalogScrollBar scrollBar;
  @NonNull public final StatusComponent statusCom;
  @NonNull public final TextView tvBatchLoad;
  @NonNull public final TextView tvGong;
  @NonNull public final TextView tvSort;
  @NonNull public final TextView tvTotalChapter;
  @NonNull public final TextView tvZhang;
  @NonNull public final View viewBg;

  /**
   * Protected, so only subclasses construct it. Parameters arrive in alphabetical order, while the
   * subclass pulls each one from its layout slot; for example, rv comes from slot 9.
   */
  protected ReaderCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CatalogTopComp compTop, LinearLayout llBatchLoad, LinearLayout llBg, LinearLayout llTotalChapter,
      BatchLoadProgressView loadProgress, LinearLayout rootLayout, DzRecyclerView rv,
      CatalogScrollBar scrollBar, StatusComponent statusCom, TextView tvBatchLoad, TextView tvGong,
      TextView tvSort, TextView tvTotalChapter, TextView tvZhang, View viewBg) {
    // _localFieldCount counts observed fields. The subclass passes 0, so nothing is watched for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.compTop = compTop;
    this.llBatchLoad = llBatchLoad;
    this.llBg = llBg;
    this.llTotalChapter = llTotalChapter;
    this.loadProgress = loadProgress;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.scrollBar = scrollBar;
    this.statusCom = statusCom;
    this.tvBatchLoad = tvBatchLoad;
    this.tvGong = tvGong;
    this.tvSort = tvSort;
    this.tvTotalChapter = tvTotalChapter;
    this.tvZhang = tvZhang;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; with attachToRoot true, the tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderCatalogActivityBinding>inflateInternal(inflater, R.layout.reader_catalog_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ReaderCatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCatalogActivityBinding>inflateInternal(inflater, R.layout.reader_catalog_activity, root, attachToRoot, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static ReaderCatalogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCatalogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ReaderCatalogActivityBinding)bind(component, view, R.layout.reader_catalog_activity);
  }
}
