/*
 * Gives typed access to the four text views of bcommon_policy_tips_comp: the title, the content
 * and the two buttons. Each inflate overload resolves to ViewDataBinding.inflateInternal with this
 * layout id, using the default component unless one is passed. The deprecated overloads are the
 * ones that take a component explicitly. The subclass assigns the four final fields once, in its
 * constructor, and nothing reassigns them afterwards.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for bcommon_policy_tips_comp: the policy tip: title, the text with the policy links and the two buttons.
 */
public abstract class BcommonPolicyTipsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The subclass supplies the views already cast from its mapped array. It passes a local field
   * count of 0 because the layout observes no fields.
   */
  public BcommonPolicyTipsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attach is false here. The returned root has no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bcommon_policy_tips_comp, null, false, component);
  }

  public static BcommonPolicyTipsCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonPolicyTipsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bcommon_policy_tips_comp, parent, attachToParent, component);
  }

  @Deprecated
  public static BcommonPolicyTipsCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from bcommon_policy_tips_comp; a root
    // from another layout yields a different binding type.
    return (BcommonPolicyTipsCompBinding)bind(component, view, R.layout.bcommon_policy_tips_comp);
  }
}
