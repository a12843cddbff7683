/*
 * Gives typed access to the views of the category_book_net_error_comp layout: an action button, an
 * icon and a tips text view. Each static factory either inflates that layout or binds an existing
 * view. The ones with no component argument fetch DataBindingUtil's default component and delegate
 * to the ones that take it. Those call ViewDataBinding's inflateInternal or bind with this layout
 * id and cast the result to this type.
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
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class CategoryBookNetErrorCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAction;

  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvTips;

  /**
   * Arguments arrive in field order (button, icon, tips), not in slot order; the concrete binding
   * passes slots 3, 1 and 2 of its bindings array.
   */
  public CategoryBookNetErrorCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAction, DzImageView ivIcon, DzTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  @Deprecated
  public static CategoryBookNetErrorCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryBookNetErrorCompBinding)bind(component, view, R.layout.category_book_net_error_comp);
  }

  /**
   * attachToRoot true adds the inflated view to root, while false only borrows root's layout
   * parameters when root is not null.
   */
  @Deprecated
  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryBookNetErrorCompBinding)inflateInternal(inflater, R.layout.category_book_net_error_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is attached nowhere and
   * receives no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryBookNetErrorCompBinding)inflateInternal(inflater, R.layout.category_book_net_error_comp, null, false, component);
  }

  /**
   * inflate CategoryBookNetErrorCompBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate CategoryBookNetErrorCompBinding with Application default DataBindingComponent
   */
  @NonNull
  public static CategoryBookNetErrorCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind CategoryBookNetErrorCompBinding with Application default DataBindingComponent
   */
  public static CategoryBookNetErrorCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
