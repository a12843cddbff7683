/*
 * Base type for the main_dialog_privacy_policy_update binding. It holds two buttons, the scrolling
 * content container, three content text views and the title as final fields, each set once in the
 * constructor. The static inflate forms all end in the library's inflateInternal with this layout
 * id, and the bind forms end in the shared bind. The forms without a component pass
 * DataBindingUtil's default. A subclass maps the inflated tree and passes the views into the
 * constructor, so after creation every field refers to a view of that one tree.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Holds the id'd views of main_dialog_privacy_policy_update. The constructor arguments follow
 * field order, which the Impl's super call must match.
 */
public abstract class MainDialogPrivacyPolicyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAgree;

  @NonNull
  public final DzButton btnRefuse;

  @NonNull
  public final DzNestedScrollView layoutContent;

  @NonNull
  public final DzTextView tvContent1;

  @NonNull
  public final DzTextView tvContent2;

  @NonNull
  public final DzTextView tvContent3;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Four of the seven parameters are DzTextView. Passing tvContent1, tvContent2, tvContent3 and
   * tvTitle in the wrong order would compile and run, but each field would hold the wrong view.
   */
  public MainDialogPrivacyPolicyUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAgree, DzButton btnRefuse, DzNestedScrollView layoutContent,
      DzTextView tvContent1, DzTextView tvContent2, DzTextView tvContent3, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.layoutContent = layoutContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument deprecated form with the default component, so this path also ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogPrivacyPolicyUpdateBinding>inflateInternal(inflater, R.layout.main_dialog_privacy_policy_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainDialogPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogPrivacyPolicyUpdateBinding>inflateInternal(inflater, R.layout.main_dialog_privacy_policy_update, null, false, component);
  }

  public static MainDialogPrivacyPolicyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogPrivacyPolicyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is main_dialog_privacy_policy_update.
    return (MainDialogPrivacyPolicyUpdateBinding)bind(component, view, R.layout.main_dialog_privacy_policy_update);
  }
}
