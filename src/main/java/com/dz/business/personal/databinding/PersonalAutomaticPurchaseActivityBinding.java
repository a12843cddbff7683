/*
 * Holds the two id'd views of the automatic purchase screen, rv and tvTitle, and offers three
 * inflate overloads and two bind overloads. The overloads without a component read
 * DataBindingUtil's default component and pass it on. The deprecated ones give
 * R.layout.personal_automatic_purchase_activity to ViewDataBinding, which builds the concrete
 * subclass and so runs the constructor with views already looked up.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_automatic_purchase_activity: the title and the list of books with their auto-purchase switches.
 */
public abstract class PersonalAutomaticPurchaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Only stores the two views it is given. The subclass supplies them from its mapped array: rv
   * from slot 2 and tvTitle from slot 1.
   */
  public PersonalAutomaticPurchaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rv, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent and LayoutInflater turns none of
    // its XML layout attributes into parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_automatic_purchase_activity, null, false, component);
  }

  public static PersonalAutomaticPurchaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAutomaticPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_automatic_purchase_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalAutomaticPurchaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds as long as view is the root of an inflated
    // personal_automatic_purchase_activity.
    return (PersonalAutomaticPurchaseActivityBinding)bind(component, view, R.layout.personal_automatic_purchase_activity);
  }
}
