/*
 * Gives typed access to the views of the category_book_empty_comp layout, here a single icon view.
 * Static factories either inflate that layout or bind an already inflated view. The overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * overloads that take one. Those call ViewDataBinding's bind or inflateInternal with this layout
 * id and cast the result to this type, relying on the library to return a binding of this type for
 * that id.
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
import com.dz.foundation.ui.widget.DzImageView;

public abstract class CategoryBookEmptyCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  public CategoryBookEmptyCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @Deprecated
  public static CategoryBookEmptyCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryBookEmptyCompBinding)bind(component, view, R.layout.category_book_empty_comp);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root (if given) only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryBookEmptyCompBinding)inflateInternal(inflater, R.layout.category_book_empty_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view is attached nowhere and
    // gets no parent layout parameters.
    return (CategoryBookEmptyCompBinding)inflateInternal(inflater, R.layout.category_book_empty_comp, null, false, component);
  }

  /**
   * inflate CategoryBookEmptyCompBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate CategoryBookEmptyCompBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryBookEmptyCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind CategoryBookEmptyCompBinding with Application default DataBindingComponent
   */
  public static CategoryBookEmptyCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
