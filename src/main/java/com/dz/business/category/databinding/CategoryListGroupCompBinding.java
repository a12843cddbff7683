/*
 * Abstract binding type for the category_list_group_comp layout, exposing only its recycler view
 * as the rv field. Its static factories either inflate the layout or wrap a view already inflated
 * from it. Overloads without a component forward to the deprecated ones using DataBindingUtil's
 * default component, and those deprecated overloads pass the layout resource id to
 * ViewDataBinding.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class CategoryListGroupCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable-field tracking. rv is
   * final and set once here.
   */
  public CategoryListGroupCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static CategoryListGroupCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListGroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are not applied against a parent.
    return ViewDataBinding.<CategoryListGroupCompBinding>inflateInternal(inflater, R.layout.category_list_group_comp, null, false, component);
  }

  @NonNull
  public static CategoryListGroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListGroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new views are added under root before the binding is returned.
    return ViewDataBinding.<CategoryListGroupCompBinding>inflateInternal(inflater, R.layout.category_list_group_comp, root, attachToRoot, component);
  }

  public static CategoryListGroupCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListGroupCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a category_list_group_comp layout. The result is cast to this type.
    return (CategoryListGroupCompBinding) ViewDataBinding.bind(component, view, R.layout.category_list_group_comp);
  }
}
