/*
 * Exposes the four views of the personal_fbk_problem_type_comp layout (an edit text, a recycler
 * view and two text views) together with static factories. The inflate overloads lead to
 * inflateInternal with that layout, defaulting the component through
 * DataBindingUtil.getDefaultComponent. bind wraps a view inflated earlier. The fields are filled
 * once by the concrete subclass.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

/**
 * Base type for R.layout.personal_fbk_problem_type_comp: its views with an id.
 */
public abstract class PersonalFbkProblemTypeCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzEditText etProblemDec;

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvProblemType;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvQuantity;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Fields are assigned in argument order. tvQuantity and tvTitle share a type, so swapping them
   * at the call site would compile but wire the wrong view.
   */
  protected PersonalFbkProblemTypeCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzEditText etProblemDec
      , com.dz.foundation.ui.view.recycler.DzRecyclerView rvProblemType
      , com.dz.foundation.ui.widget.DzTextView tvQuantity
      , com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblemDec = etProblemDec;
    this.rvProblemType = rvProblemType;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the views join root at once. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFbkProblemTypeCompBinding>inflateInternal(inflater, R.layout.personal_fbk_problem_type_comp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the root view to a container itself.
   */
  @NonNull
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFbkProblemTypeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PersonalFbkProblemTypeCompBinding>inflateInternal(inflater, R.layout.personal_fbk_problem_type_comp, null, false, component);
  }

  /**
   * The view must be the root of personal_fbk_problem_type_comp, as the result is cast to this
   * type.
   */
  public static PersonalFbkProblemTypeCompBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFbkProblemTypeCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFbkProblemTypeCompBinding)bind(component, view, R.layout.personal_fbk_problem_type_comp);
  }
}
