/*
 * Gives demo_action_list_activity a typed handle whose llRoot field exposes the LinearLayout with
 * id ll_root. The static inflate and bind methods create an instance, which at run time is the
 * DemoActionListActivityBindingImpl that DataBinderMapperImpl builds. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take one.
 */
package com.dz.business.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.R;

/**
 * Binding of demo_action_list_activity.
 */
public abstract class DemoActionListActivityBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llRoot;

  /**
   * Receives the LinearLayout already found by the subclass; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public DemoActionListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @Deprecated
  @NonNull
  public static DemoActionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoActionListActivityBinding>inflateInternal(inflater, R.layout.demo_action_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DemoActionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoActionListActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoActionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoActionListActivityBinding>inflateInternal(inflater, R.layout.demo_action_list_activity, null, false, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static DemoActionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoActionListActivityBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Goes through the library's bind, which asks the module mapper; a root whose tag is not
    // "layout/demo_action_list_activity_0" makes DataBinderMapperImpl throw.
    return (DemoActionListActivityBinding)bind(component, root, R.layout.demo_action_list_activity);
  }

  public static DemoActionListActivityBinding bind(@NonNull View root) {
    return DemoActionListActivityBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
