/*
 * Exposes the views of R.layout.personal_read_prefer_activity as final fields and provides static
 * inflate and bind factories: two container layouts with a plain view each, a title and two more
 * text views. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and cast the result. The subclass constructor fills in the seven views
 * once.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding for personal_read_prefer_activity: the two preference cards (boy, girl) with their
 * check marks, the title, the confirm button and the skip button of the guide.
 */
public abstract class PersonalReadPreferActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clBoy;

  @NonNull
  public final DzConstraintLayout clGirl;

  @NonNull
  public final DzTextView tvJump;

  @NonNull
  public final DzTextView tvOk;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView viewBoy;

  @NonNull
  public final DzView viewGirl;

  /**
   * The seven views come in field-name order, from clBoy to viewGirl, and a subclass must pass
   * them that way. A swap between two views of the same type, such as tvJump and tvOk, would not
   * be caught by the compiler.
   */
  public PersonalReadPreferActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clBoy, DzConstraintLayout clGirl, DzTextView tvJump, DzTextView tvOk,
      DzTextView tvTitle, DzView viewBoy, DzView viewGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBoy = clBoy;
    this.clGirl = clGirl;
    this.tvJump = tvJump;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewBoy = viewBoy;
    this.viewGirl = viewGirl;
  }

  @NonNull
  public static PersonalReadPreferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalReadPreferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalReadPreferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is built without a parent, so it is not attached and the layout params declared on
    // it in the XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_read_prefer_activity, null, false, component);
  }

  public static PersonalReadPreferActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalReadPreferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_read_prefer_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalReadPreferActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base ViewDataBinding.bind with this layout id and casts the result to this type.
    return (PersonalReadPreferActivityBinding)bind(component, view, R.layout.personal_read_prefer_activity);
  }
}
