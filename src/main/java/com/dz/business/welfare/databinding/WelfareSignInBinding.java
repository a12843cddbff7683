/*
 * Gives typed access to the sign-in section's day list and its sign-in button text. They are
 * reached by inflating the layout, with or without a parent, or by binding a tree already
 * inflated. A concrete subclass sets the two fields once, in the constructor order rvSignIn then
 * tvSignIn. Callers fill the list and set the button state directly, because no variables are
 * declared.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.R;

/**
 * Binding of welfare_sign_in. The sign-in section: the days and the sign-in button.
 */
public abstract class WelfareSignInBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvSignIn;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSignIn;

  public WelfareSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvSignIn,
      com.dz.foundation.ui.widget.DzTextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSignIn = rvSignIn;
    this.tvSignIn = tvSignIn;
  }

  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareSignInBinding>inflateInternal(inflater, R.layout.welfare_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WelfareSignInBinding>inflateInternal(inflater, R.layout.welfare_sign_in, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareSignInBinding bind(@NonNull View root) {
    // root must be the top view of a welfare_sign_in tree. The result is cast to this type.
    return (WelfareSignInBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.welfare_sign_in);
  }
}
