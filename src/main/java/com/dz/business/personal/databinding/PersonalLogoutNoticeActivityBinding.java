/*
 * Holds the typed references to the deletion-notice screen's seven views and the static ways to
 * create it. inflate and bind both reach the base ViewDataBinding with this layout id, and the
 * overloads without a component use DataBindingUtil's default. The title bar comes from the base
 * business module, not from the foundation widgets, so it has its own import.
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
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding for personal_logout_notice_activity: the title bar, the deletion notice, the agreement row and the delete button.
 */
public abstract class PersonalLogoutNoticeActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnLogout;

  @NonNull
  public final DzImageView cbProtocol;

  @NonNull
  public final DzLinearLayout groupLogout;

  @NonNull
  public final DzLinearLayout layoutAgree;

  @NonNull
  public final DzTitleBar layoutTitle;

  @NonNull
  public final DzTextView tvNotice;

  @NonNull
  public final DzTextView tvProtocol;

  /**
   * The subclass passes the views in this exact order, each cast from its mapped slot. The
   * checkbox row arrives as two views, the icon cbProtocol and its label tvProtocol, plus
   * layoutAgree, the row around them.
   */
  public PersonalLogoutNoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnLogout, DzImageView cbProtocol, DzLinearLayout groupLogout, DzLinearLayout layoutAgree, DzTitleBar layoutTitle, DzTextView tvNotice, DzTextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.cbProtocol = cbProtocol;
    this.groupLogout = groupLogout;
    this.layoutAgree = layoutAgree;
    this.layoutTitle = layoutTitle;
    this.tvNotice = tvNotice;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent true adds the root to parent at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root must still be set as the activity's content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_logout_notice_activity, null, false, component);
  }

  public static PersonalLogoutNoticeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_logout_notice_activity, parent, attachToParent, component);
  }

  @Deprecated
  public static PersonalLogoutNoticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for this layout, which the cast narrows.
    return (PersonalLogoutNoticeActivityBinding)bind(component, view, R.layout.personal_logout_notice_activity);
  }
}
