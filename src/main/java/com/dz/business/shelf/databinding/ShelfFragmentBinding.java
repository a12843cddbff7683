/*
 * Exposes the thirteen mapped views of the shelf_fragment layout as non-null final fields. These
 * include constraint containers, search, welfare and read-record image views, a refresh layout, a
 * recycler view, two text views, a shadow view and a pendant component. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads attach to an
 * existing view through ViewDataBinding.bind, both keyed by R.layout.shelf_fragment. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent(). The data binding library picks
 * the concrete subclass that sets the fields.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public abstract class ShelfFragmentBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout bottomLayout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clTop;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView drv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivReadRecord;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivSearch;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivWelfare;

  /**
   * Typed as the shelf module's own ShelfPendantComp rather than a foundation widget, so callers
   * get that class's methods without a cast.
   */
  @NonNull
  public final com.dz.business.shelf.ui.component.ShelfPendantComp pendant;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlSearch;

  @NonNull
  public final com.dz.foundation.ui.widget.DzView topShadow;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvExitEdit;

  /**
   * The parameter order sets which view lands in which field. A subclass that passes the views in
   * a different order would put views into the wrong fields or fail its casts.
   */
  public ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout bottomLayout,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzConstraintLayout clTop,
      com.dz.foundation.ui.view.recycler.DzRecyclerView drv,
      com.dz.foundation.ui.widget.DzImageView ivReadRecord,
      com.dz.foundation.ui.widget.DzImageView ivSearch,
      com.dz.foundation.ui.widget.DzImageView ivWelfare,
      com.dz.business.shelf.ui.component.ShelfPendantComp pendant,
      com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout,
      com.dz.foundation.ui.widget.DzRelativeLayout rlSearch, com.dz.foundation.ui.widget.DzView topShadow,
      com.dz.foundation.ui.widget.DzTextView tvDelete,
      com.dz.foundation.ui.widget.DzTextView tvExitEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.drv = drv;
    this.ivReadRecord = ivReadRecord;
    this.ivSearch = ivSearch;
    this.ivWelfare = ivWelfare;
    this.pendant = pendant;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.topShadow = topShadow;
    this.tvDelete = tvDelete;
    this.tvExitEdit = tvExitEdit;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When false, root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the library default, which is null unless one was
    // registered.
    return ShelfFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the returned root gets no layout parameters from a parent until the
    // caller adds it.
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, null, false, component);
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShelfFragmentBinding bind(@NonNull View root, @Nullable Object component) {
    // root must be a view inflated from shelf_fragment; the cast relies on the library returning
    // this layout's binding.
    return (ShelfFragmentBinding)bind(component, root, R.layout.shelf_fragment);
  }

  public static ShelfFragmentBinding bind(@NonNull View root) {
    return ShelfFragmentBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
