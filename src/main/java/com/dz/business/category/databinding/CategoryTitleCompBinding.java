/*
 * Abstract binding type for the category_title_comp layout, exposing only its title text view. Its
 * static factories either inflate the layout or wrap a view already inflated from it. Overloads
 * without a component forward to the deprecated overloads with DataBindingUtil's default
 * component, and those deprecated overloads pass the layout resource id to ViewDataBinding.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CategoryTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's observable-field tracking. tvTitle is final and
   * assigned only here.
   */
  public CategoryTitleCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached with its layout_ attributes
    // unresolved.
    return ViewDataBinding.<CategoryTitleCompBinding>inflateInternal(inflater, R.layout.category_title_comp, null, false, component);
  }

  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views join root. The binding returned is still for the
    // layout's own root.
    return ViewDataBinding.<CategoryTitleCompBinding>inflateInternal(inflater, R.layout.category_title_comp, root, attachToRoot, component);
  }

  public static CategoryTitleCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTitleCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a category_title_comp layout. The library's result is
    // cast to this type.
    return (CategoryTitleCompBinding) ViewDataBinding.bind(component, view, R.layout.category_title_comp);
  }
}
