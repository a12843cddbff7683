/*
 * Typed handle for R.layout.personal_feedback_activity that exposes four views. They are the
 * btnSubmit text view and three custom components: ContactInformationComp, ProblemTypeComp and
 * UploadPicturesComp. Callers reach the components through these fields. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component. The deprecated
 * overloads then give this layout's id to ViewDataBinding and cast the result.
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
 * Base type for R.layout.personal_feedback_activity: its views with an id.
 */
public abstract class PersonalFeedbackActivityBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnSubmit;

  /**
   * Typed as the concrete component class, so callers can use its own methods without a cast.
   */
  @NonNull
  public final com.dz.business.personal.ui.component.ContactInformationComp contactInformationComp;

  @NonNull
  public final com.dz.business.personal.ui.component.ProblemTypeComp typeComp;

  @NonNull
  public final com.dz.business.personal.ui.component.UploadPicturesComp uploadPicturesComp;

  /**
   * The parameters are in alphabetical order of field name, not in the layout's slot order, so the
   * subclass has to map each slot to the right parameter.
   */
  protected PersonalFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dz.foundation.ui.widget.DzTextView btnSubmit
      , com.dz.business.personal.ui.component.ContactInformationComp contactInformationComp
      , com.dz.business.personal.ui.component.ProblemTypeComp typeComp
      , com.dz.business.personal.ui.component.UploadPicturesComp uploadPicturesComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.contactInformationComp = contactInformationComp;
    this.typeComp = typeComp;
    this.uploadPicturesComp = uploadPicturesComp;
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or at the parentless variant below; only the parent and attach
    // arguments change.
    return ViewDataBinding.<PersonalFeedbackActivityBinding>inflateInternal(inflater, R.layout.personal_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<PersonalFeedbackActivityBinding>inflateInternal(inflater, R.layout.personal_feedback_activity, null, false, component);
  }

  public static PersonalFeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must be from R.layout.personal_feedback_activity.
    return (PersonalFeedbackActivityBinding)bind(component, view, R.layout.personal_feedback_activity);
  }
}
