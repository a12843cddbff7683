/*
 * Gives typed, non-null access to the four views of the category_hot_item_comp layout, and static
 * ways to bind an existing view or inflate a new one. Overloads without a component take
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads supply
 * the layout id to ViewDataBinding and cast its result to this type. The final fields are filled
 * once by the constructor and never reassigned.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class CategoryHotItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivImg;

  @NonNull
  public final DzTextView tvTag;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vShadow;

  /**
   * Assigns each view once. ivImg, tvTag, tvTitle and vShadow must arrive in this order, because
   * tvTag and tvTitle share a type and a swap would still compile.
   */
  public CategoryHotItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivImg, DzTextView tvTag, DzTextView tvTitle, DzView vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  public static CategoryHotItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHotItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding using this layout's id, so the view should come from
    // category_hot_item_comp.
    return (CategoryHotItemCompBinding)bind(component, view, R.layout.category_hot_item_comp);
  }

  @NonNull
  @Deprecated
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryHotItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_hot_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHotItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must place in
    // a container itself.
    return (CategoryHotItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_hot_item_comp, null, false, component);
  }
}
