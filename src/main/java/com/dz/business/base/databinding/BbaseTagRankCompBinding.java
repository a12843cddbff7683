/*
 * Holds the rank tag layout's three views that have ids: the rank number's container and the name
 * and number texts. These are final fields, set once by the implementation's constructor. The
 * static inflate and bind methods go through ViewDataBinding with the default
 * DataBindingComponent, and the data binding mapper then pairs the layout with
 * BbaseTagRankCompBindingImpl.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

/**
 * Binding of bbase_tag_rank_comp.
 */
public abstract class BbaseTagRankCompBinding extends ViewDataBinding {

  @NonNull
  public final com.dz.foundation.ui.widget.DzRelativeLayout rlRankNoRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRankName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRankNo;

  public BbaseTagRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzRelativeLayout rlRankNoRoot,
      com.dz.foundation.ui.widget.DzTextView tvRankName,
      com.dz.foundation.ui.widget.DzTextView tvRankNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRankNoRoot = rlRankNoRoot;
    this.tvRankName = tvRankName;
    this.tvRankNo = tvRankNo;
  }

  @NonNull
  public static BbaseTagRankCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; root may be null, as in the
    // one-argument overload.
    return ViewDataBinding.<BbaseTagRankCompBinding>inflateInternal(inflater, R.layout.bbase_tag_rank_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseTagRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BbaseTagRankCompBinding>inflateInternal(inflater, R.layout.bbase_tag_rank_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BbaseTagRankCompBinding bind(@NonNull View root) {
    // The cast assumes root was inflated from bbase_tag_rank_comp.
    return (BbaseTagRankCompBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.bbase_tag_rank_comp);
  }
}
