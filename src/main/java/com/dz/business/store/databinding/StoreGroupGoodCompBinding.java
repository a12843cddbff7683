/*
 * Typed entry points for the store_group_good_comp layout, exposing five of its views as final
 * fields: a book grid, a linear layout, two text views and an image view. The constructor only
 * stores the views it is given. The short bind and inflate overloads forward DataBindingUtil's
 * default component to the deprecated overloads. Those bind an existing view or inflate the layout
 * by this layout's id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.business.store.ui.component.BookStyleGrid1X4Comp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreGroupGoodCompBinding extends ViewDataBinding {
  @NonNull
  public final BookStyleGrid1X4Comp bookComp;

  @NonNull
  public final DzImageView ivAction;

  @NonNull
  public final DzLinearLayout llAction;

  @NonNull
  public final DzTextView tvAction;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The field annotations call for all five views to be non-null. The Impl subclass supplies them
   * from the slots mapBindings fills.
   */
  public StoreGroupGoodCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookStyleGrid1X4Comp bookComp, DzImageView ivAction, DzLinearLayout llAction,
      DzTextView tvAction, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookComp = bookComp;
    this.ivAction = ivAction;
    this.llAction = llAction;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  public static StoreGroupGoodCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreGroupGoodCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreGroupGoodCompBinding)bind(component, view, R.layout.store_group_good_comp);
  }

  @Deprecated
  @NonNull
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreGroupGoodCompBinding)ViewDataBinding.<StoreGroupGoodCompBinding>inflateInternal(inflater, R.layout.store_group_good_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreGroupGoodCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StoreGroupGoodCompBinding)ViewDataBinding.<StoreGroupGoodCompBinding>inflateInternal(inflater, R.layout.store_group_good_comp, null, false, component);
  }
}
