/*
 * Gives typed access to eight views of the category_detail_activity layout: two constraint
 * layouts, a CategoryFilterComp, an image view, a refresh layout, a recycler view, a title bar and
 * a text view. The constructor stores each view once in a final field. Static factories inflate
 * the layout or bind an existing view, and the overloads lacking a component pass
 * DataBindingUtil's default one on to those that take it. Those then call ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.category.R;
import com.dz.business.category.ui.component.CategoryFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CategoryDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopLayer;

  @NonNull
  public final CategoryFilterComp compFilter;

  @NonNull
  public final DzImageView imgDownArrow;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rvCategoryDetail;

  @NonNull
  public final DzTitleBar titleBar;

  @NonNull
  public final DzTextView tvSelected;

  /**
   * clRoot and clTopLayer share the ConstraintLayout type, so a caller that swaps them gets no
   * compile error, only the wrong view in each field.
   */
  public CategoryDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clTopLayer,
      CategoryFilterComp compFilter, DzImageView imgDownArrow,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rvCategoryDetail, DzTitleBar titleBar,
      DzTextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTopLayer = clTopLayer;
    this.compFilter = compFilter;
    this.imgDownArrow = imgDownArrow;
    this.refreshLayout = refreshLayout;
    this.rvCategoryDetail = rvCategoryDetail;
    this.titleBar = titleBar;
    this.tvSelected = tvSelected;
  }

  @Deprecated
  public static CategoryDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryDetailActivityBinding)bind(component, view, R.layout.category_detail_activity);
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root, if any, only for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryDetailActivityBinding)inflateInternal(inflater, R.layout.category_detail_activity, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters, so its own layout_
   * attributes take effect only once it is added to a container.
   */
  @Deprecated
  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryDetailActivityBinding)inflateInternal(inflater, R.layout.category_detail_activity, null, false, component);
  }

  /**
   * inflate CategoryDetailActivityBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate CategoryDetailActivityBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind CategoryDetailActivityBinding with Application default DataBindingComponent
   */
  public static CategoryDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
