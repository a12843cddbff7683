/*
 * Abstract binding type for the layout that shows which accounts a phone is tied to. It exposes a
 * title, a content container and a PersonalAccountSelector as public final views, which a subclass
 * fills from its mapped slots. The static factories all resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, and the overloads without a component use
 * DataBindingUtil's default one.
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
import com.dz.business.personal.ui.component.PersonalAccountSelector;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_login_bind_uid_activity: the accounts the phone is tied to and the choice of which to keep.
 */
public abstract class PersonalLoginBindUidActivityBinding extends ViewDataBinding {
  @NonNull
  public final PersonalAccountSelector layoutAccountSelector;

  @NonNull
  public final DzLinearLayout layoutContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters arrive in alphabetical field order (selector, content, title), which the subclass
   * must match when it casts its slots.
   */
  public PersonalLoginBindUidActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, PersonalAccountSelector layoutAccountSelector, DzLinearLayout layoutContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccountSelector = layoutAccountSelector;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates without a parent and without attaching, so the
    // caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout params on the root are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_bind_uid_activity, null, false, component);
  }

  public static PersonalLoginBindUidActivityBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent and also returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_login_bind_uid_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLoginBindUidActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this same layout.
    return (PersonalLoginBindUidActivityBinding)bind(component, view, R.layout.personal_login_bind_uid_activity);
  }
}
