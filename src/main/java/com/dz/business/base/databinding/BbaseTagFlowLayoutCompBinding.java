/*
 * Gives typed access to the linear layout of bbase_tag_flow_layout_comp. Unlike the other bindings
 * here, it has no overloads taking a component: all three methods call ViewDataBinding directly
 * with DataBindingUtil's default component.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding of bbase_tag_flow_layout_comp.
 */
public abstract class BbaseTagFlowLayoutCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout flowLayout;

  public BbaseTagFlowLayoutCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzLinearLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; with a null root, nothing is attached.
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, R.layout.bbase_tag_flow_layout_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseTagFlowLayoutCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BbaseTagFlowLayoutCompBinding>inflateInternal(inflater, R.layout.bbase_tag_flow_layout_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseTagFlowLayoutCompBinding bind(@NonNull View root) {
    // The view must be an inflated root of this layout, since the runtime selects the binding by
    // layout id, and the cast relies on that.
    return (BbaseTagFlowLayoutCompBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bbase_tag_flow_layout_comp);
  }
}
