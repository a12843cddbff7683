/*
 * Abstract binding for the demo_comp_page_db layout, holding the title view and six action text
 * views as final fields found by id. The concrete subclass looks each view up and passes it to the
 * constructor in a fixed parameter order. The inflate overloads inflate R.layout.demo_comp_page_db
 * with ViewDataBinding.inflateInternal, either into a given parent or detached. The bind overloads
 * wrap a tree that is already inflated, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding of demo_comp_page_db.
 */
public abstract class DemoCompPageDbBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionInsert;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionQuery;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionUpdate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionUpdatePart;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvActionDeleteAll;

  /**
   * The parameter order must match the order in which the subclass passes its bindings array
   * entries, or fields get the wrong views. All seven are the same type, so a mismatch is not
   * caught at compile time.
   */
  public DemoCompPageDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvTitle,
      com.dz.foundation.ui.widget.DzTextView tvActionInsert,
      com.dz.foundation.ui.widget.DzTextView tvActionQuery,
      com.dz.foundation.ui.widget.DzTextView tvActionUpdate,
      com.dz.foundation.ui.widget.DzTextView tvActionUpdatePart,
      com.dz.foundation.ui.widget.DzTextView tvActionDelete,
      com.dz.foundation.ui.widget.DzTextView tvActionDeleteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvActionInsert = tvActionInsert;
    this.tvActionQuery = tvActionQuery;
    this.tvActionUpdate = tvActionUpdate;
    this.tvActionUpdatePart = tvActionUpdatePart;
    this.tvActionDelete = tvActionDelete;
    this.tvActionDeleteAll = tvActionDeleteAll;
  }

  @Deprecated
  @NonNull
  public static DemoCompPageDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemoCompPageDbBinding>inflateInternal(inflater, R.layout.demo_comp_page_db, root, attachToRoot, component);
  }

  @NonNull
  public static DemoCompPageDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DemoCompPageDbBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemoCompPageDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is unattached, and the
    // caller adds it to a container itself.
    return ViewDataBinding.<DemoCompPageDbBinding>inflateInternal(inflater, R.layout.demo_comp_page_db, null, false, component);
  }

  @NonNull
  public static DemoCompPageDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoCompPageDbBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Expects root to come from demo_comp_page_db, since the result is cast to this type.
    return (DemoCompPageDbBinding)bind(component, root, R.layout.demo_comp_page_db);
  }

  public static DemoCompPageDbBinding bind(@NonNull View root) {
    return DemoCompPageDbBinding.bind(root, DataBindingUtil.getDefaultComponent());
  }
}
