/*
 * Holds non-null references to the six named views of the category_fragment layout, including a
 * DzTabBar and a ViewPager2, and provides the static bind and inflate helpers that produce a
 * binding for it. Component-free overloads read DataBindingUtil's default component and forward to
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding and cast the result
 * to this type. The fields are final, so the references are fixed once the constructor returns.
 */
package com.dz.business.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.category.R;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivGoSearch;

  @NonNull
  public final DzLinearLayout llTop;

  @NonNull
  public final DzRelativeLayout rlSearchRoot;

  @NonNull
  public final DzConstraintLayout rootLayout;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Each view parameter is assigned once to its final field. A subclass must pass them in this
   * order, ivGoSearch first and vp last, because the order alone decides which view lands in which
   * field.
   */
  public CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivGoSearch, DzLinearLayout llTop, DzRelativeLayout rlSearchRoot,
      DzConstraintLayout rootLayout, DzTabBar tabBar, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoSearch = ivGoSearch;
    this.llTop = llTop;
    this.rlSearchRoot = rlSearchRoot;
    this.rootLayout = rootLayout;
    this.tabBar = tabBar;
    this.vp = vp;
  }

  public static CategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the view with this layout's id, so the view should come from
    // category_fragment.
    return (CategoryFragmentBinding)bind(component, view, R.layout.category_fragment);
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not turned into layout
    // parameters.
    return (CategoryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.category_fragment, null, false, component);
  }
}
