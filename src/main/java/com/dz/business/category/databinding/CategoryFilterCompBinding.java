/*
 * Exposes the three TagFlowLayout views of the category_filter_comp layout as non-null final
 * fields, and offers static bind and inflate helpers for that layout. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;
import com.dz.foundation.ui.view.flowlayout.TagFlowLayout;

public abstract class CategoryFilterCompBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flSort;

  @NonNull
  public final TagFlowLayout flStatus;

  @NonNull
  public final TagFlowLayout flWordCount;

  /**
   * All three parameters are TagFlowLayout, so their order is the only thing tying each view to
   * its field: flSort, then flStatus, then flWordCount.
   */
  public CategoryFilterCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flSort, TagFlowLayout flStatus, TagFlowLayout flWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSort = flSort;
    this.flStatus = flStatus;
    this.flWordCount = flWordCount;
  }

  public static CategoryFilterCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFilterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFilterCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view of this layout, so the view should come from
    // category_filter_comp.
    return (CategoryFilterCompBinding)bind(component, view, R.layout.category_filter_comp);
  }

  @NonNull
  @Deprecated
  public static CategoryFilterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryFilterCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_filter_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFilterCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFilterCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose root layout_ attributes
    // are not applied.
    return (CategoryFilterCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_filter_comp, null, false, component);
  }
}
