/*
 * Holds the shelf views as final fields, and offers static factories that either inflate
 * teenager_shelf_fragment or bind a view that was already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to a deprecated overload, and that overload
 * hands the layout id to ViewDataBinding. The concrete subclass casts the mapped views and passes
 * them in through the constructor.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;

/**
 * Binding for teenager_shelf_fragment: the teen-mode shelf: its title and the book grid.
 */
public abstract class TeenagerShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView drvBooks;

  @NonNull
  public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Parameters follow alphabetical field order: clRoot, drvBooks, refreshLayout, tvTitle. Subclass
   * casts must keep that order.
   */
  public TeenagerShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clRoot, com.dz.foundation.ui.view.recycler.DzRecyclerView drvBooks, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.drvBooks = drvBooks;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component. The parent and attach flag pass unchanged through the
    // four-argument overload to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_shelf_fragment, null, false, component);
  }

  public static TeenagerShelfFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teenager_shelf_fragment, parent, attachToParent, component);
  }

  @Deprecated
  public static TeenagerShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper by layout id. The cast assumes the view came from
    // teenager_shelf_fragment.
    return (TeenagerShelfFragmentBinding)bind(component, view, R.layout.teenager_shelf_fragment);
  }
}
