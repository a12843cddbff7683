/*
 * Holds final references to the eight views of the personal_fragment_header layout, which a
 * subclass supplies. It also provides the static bind and inflate entry points for that layout.
 * Each short overload fetches DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.personal_fragment_header and casts the result to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalFragmentHeaderBinding extends ViewDataBinding {

  // views
  @NonNull
  public final DzTextView btnLogin;
  @NonNull
  public final DzImageView ivAvatar;
  @NonNull
  public final DzImageView ivVipBadge;
  @NonNull
  public final DzFrameLayout layoutAccount;
  @NonNull
  public final DzFrameLayout layoutVip;
  @NonNull
  public final DzTextView tvAccount;
  @NonNull
  public final DzTextView tvId;
  @NonNull
  public final DzView viewAvatar;

  /**
   * Parameters arrive in alphabetical order of field name and each is stored once; the subclass,
   * not this class, decides which mapped slot feeds which parameter.
   */
  public PersonalFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
  , DzTextView btnLogin, DzImageView ivAvatar, DzImageView ivVipBadge
  , DzFrameLayout layoutAccount, DzFrameLayout layoutVip, DzTextView tvAccount
  , DzTextView tvId, DzView viewAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivAvatar = ivAvatar;
    this.ivVipBadge = ivVipBadge;
    this.layoutAccount = layoutAccount;
    this.layoutVip = layoutVip;
    this.tvAccount = tvAccount;
    this.tvId = tvId;
    this.viewAvatar = viewAvatar;
  }

  public static PersonalFragmentHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from the header layout; the cast throws ClassCastException
    // if the binding built for it is not this type.
    return (PersonalFragmentHeaderBinding)bind(bindingComponent, view, R.layout.personal_fragment_header);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return (PersonalFragmentHeaderBinding)inflateInternal(inflater, R.layout.personal_fragment_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return (PersonalFragmentHeaderBinding)inflateInternal(inflater, R.layout.personal_fragment_header, null, false, bindingComponent);
  }
}
