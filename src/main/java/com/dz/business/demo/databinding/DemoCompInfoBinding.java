/*
 * Typed handle for demo_comp_info with two text views, tvTitle and tvInfo, set once by the
 * constructor. Instances come from inflate on R.layout.demo_comp_info or from bind on an existing
 * root. Both routes go through DataBinderMapperImpl, which builds DemoCompInfoBindingImpl once the
 * root tag is "layout/demo_comp_info_0".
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
 * Binding of demo_comp_info.
 */
public abstract class DemoCompInfoBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvInfo;

  /**
   * tvTitle comes first, then tvInfo: the subclass passes bindings[1] and bindings[2] in that
   * order. Because both share one type, swapping the parameters would still compile but swap the
   * views.
   */
  public DemoCompInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTitle,
      com.dz.foundation.ui.widget.DzTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
  }

  @Deprecated
  @NonNull
  public static DemoCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoCompInfoBinding>inflateInternal(inflater, R.layout.demo_comp_info, root, attachToRoot, component);
  }

  @NonNull
  public static DemoCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoCompInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoCompInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DemoCompInfoBinding>inflateInternal(inflater, R.layout.demo_comp_info, null, false, component);
  }

  @NonNull
  public static DemoCompInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and the default component; the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoCompInfoBinding bind(@NonNull View root,
      @Nullable Object component) {
    // A root whose tag names another layout makes the mapper throw IllegalArgumentException.
    return (DemoCompInfoBinding)bind(component, root, R.layout.demo_comp_info);
  }

  public static DemoCompInfoBinding bind(@NonNull View root) {
    return DemoCompInfoBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
